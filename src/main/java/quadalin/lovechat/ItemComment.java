/*
 * Describes a comment list item: bind copies a Comment plus two click handlers into the generated
 * binding, and each setter returns this so that calls chain.
 */
package quadalin.lovechat;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemCommentBinding;
import quadalin.lovechat.model.entity.Comment;
import quadalin.telefake.R;

public class ItemComment extends BindingClass<ItemCommentBinding> {
    protected Function0<Unit> onClick;
    protected View.OnClickListener clickListener;

    protected Comment comment;

    @Override
    public int getLayoutId() {
        return R.layout.item_comment;
    }

    @Override
    public void bind(ItemCommentBinding binding) {
        // The onClick callback becomes the binding's long-click callback, while clickListener goes
        // to the plain click listener, so setOnClick supplies what the binding treats as its
        // long-click handler.
        binding.setLongClickCallback(onClick);
        binding.setClickListener(clickListener);
        binding.setComment(comment);
    }

    public ItemComment setComment(Comment comment) {
        this.comment = comment;
        return this;
    }

    public ItemComment setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
        return this;
    }

    public ItemComment setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
