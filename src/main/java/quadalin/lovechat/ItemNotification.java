/*
 * Fills a notification row from a Notification entity, a read flag and a no-argument click action,
 * each set by a chaining setter. bind passes the notification through, writes read into the
 * binding's selected variable and onClick into onClickAction.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemNotificationBinding;
import quadalin.lovechat.model.entity.Notification;
import quadalin.telefake.R;

public class ItemNotification extends BindingClass<ItemNotificationBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_notification;
    }

    protected Notification notification;
    /**
     * Boxed Boolean: without setRead the binding gets null, not false.
     */
    protected Boolean read;
    protected Function0 onClick;

    public ItemNotification setRead(Boolean read) {
        this.read = read;
        return this;
    }

    public ItemNotification setNotification(Notification notification) {
        this.notification = notification;
        return this;
    }

    public ItemNotification setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    @Override
    public void bind(ItemNotificationBinding binding) {
        binding.setNotification(notification);
        binding.setSelected(read);
        binding.setOnClickAction(onClick);
    }
}
