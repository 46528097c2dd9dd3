/*
 * Declares a chat-list 'more' row: four views looked up by id and a single no-argument click
 * callback, set through setClickCallback and wired by the concrete subclass. No data variable
 * exists, so this type binds no content into those views.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatMoreBinding extends ViewDataBinding {

    public final android.widget.TextView descriptionText;
    public final android.view.View divider;
    public final de.hdodenhof.circleimageview.CircleImageView imageView;
    public final android.widget.TextView messageText;
    /**
     * The only bindable variable; it is read at click time, not when binding.
     */
    protected kotlin.jvm.functions.Function0 mClickCallback;

    protected ItemChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descriptionText
        , android.view.View divider
        , de.hdodenhof.circleimageview.CircleImageView imageView
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.imageView = imageView;
        this.messageText = messageText;
    }

    public abstract void setClickCallback(kotlin.jvm.functions.Function0 ClickCallback);
}
