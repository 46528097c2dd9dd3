/*
 * Declares the binding for a subscriber row with four view fields: a subscribe Button, a
 * ProgressBar, a CircleImageView avatar and a name TextView. Its bindable inputs are a User, three
 * Boolean flags (subscribed, loading, visible) and two Function0 callbacks for subscribing and
 * unsubscribing. An implementing class supplies the abstract setters and decides how these inputs
 * drive the views.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.model.entity.User;

public abstract class ItemSubscriberBinding extends ViewDataBinding {
    @Bindable
    protected User mUser;
    @Bindable
    protected Boolean mSubscribed;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Boolean mVisible;
    @Bindable
    protected Function0 mSubscribeCallback;
    @Bindable
    protected Function0 mUnsubscribeCallback;

    /**
     * Public and final, so callers reach these four views directly after construction.
     */
    public final Button subscribe;
    public final ProgressBar progressBar;
    public final CircleImageView avatar;
    public final TextView name;

    protected ItemSubscriberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button subscribe
        , ProgressBar progressBar
        , CircleImageView avatar
        , TextView name
    ) {
        // The four views are stored as passed, with nothing checked, so a subclass must hand in
        // the right views in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribe = subscribe;
        this.progressBar = progressBar;
        this.avatar = avatar;
        this.name = name;
    }

    public abstract void setSubscribed(@Nullable Boolean Subscribed);

    public abstract void setLoading(@Nullable Boolean Loading);

    public abstract void setVisible(@Nullable Boolean Visible);

    public abstract void setSubscribeCallback(@Nullable Function0 SubscribeCallback);

    public abstract void setUnsubscribeCallback(@Nullable Function0 UnsubscribeCallback);

    public abstract void setUser(@Nullable User User);

}
