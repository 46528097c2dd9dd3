/*
 * Fills a comment row inside notifications: bind passes the stored Comment entity to the binding's
 * comment variable, and it is the only value this item binds.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemNotificationCommentBinding;
import quadalin.lovechat.model.entity.Comment;
import quadalin.telefake.R;

public class ItemNotificationComment extends BindingClass<ItemNotificationCommentBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_notification_comment;
    }

    protected Comment comment;

    @Override
    public void bind(ItemNotificationCommentBinding binding) {
        binding.setComment(comment);
    }
}
