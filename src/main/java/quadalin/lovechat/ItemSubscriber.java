/*
 * Fills a subscriber row from a User, three Boolean flags and two no-argument actions, each stored
 * by a setter that returns this for chaining. bind writes them into binding variables whose names
 * differ from the fields, so read the mapping there before changing either side.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemSubscriberBinding;
import quadalin.lovechat.model.entity.User;
import quadalin.telefake.R;

public class ItemSubscriber extends BindingClass<ItemSubscriberBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_subscriber;
    }

    protected User user;
    protected Boolean selected;
    protected Boolean enabled;
    protected Boolean verified;
    protected Function0 onFollow;
    protected Function0 onClick;

    public ItemSubscriber setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public ItemSubscriber setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ItemSubscriber setVerified(Boolean verified) {
        this.verified = verified;
        return this;
    }

    public ItemSubscriber setOnFollow(Function0 onFollow) {
        this.onFollow = onFollow;
        return this;
    }

    public ItemSubscriber setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    public ItemSubscriber setUser(User user) {
        this.user = user;
        return this;
    }

    /**
     * Mapping: selected becomes subscribed, verified becomes visible and enabled becomes loading.
     * onClick becomes the unsubscribe callback and onFollow the subscribe callback, while user
     * keeps its name.
     */
    @Override
    public void bind(ItemSubscriberBinding binding) {
        binding.setSubscribed(selected);
        binding.setVisible(verified);
        binding.setUnsubscribeCallback(onClick);
        binding.setLoading(enabled);
        binding.setUser(user);
        binding.setSubscribeCallback(onFollow);
    }
}
