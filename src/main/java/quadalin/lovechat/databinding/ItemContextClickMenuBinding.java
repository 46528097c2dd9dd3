/*
 * Declares a context menu row with an icon view and a title view, plus a ClickMenuItem and a
 * no-argument click callback that a concrete subclass stores and binds through the two abstract
 * setters.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContextClickMenuBinding extends ViewDataBinding {

    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    /**
     * Both variables are protected so the subclass can read them while binding or handling clicks.
     */
    protected kotlin.jvm.functions.Function0 mClickCallback;
    protected quadalin.lovechat.ui.menu.ClickMenuItem mMenuItem;

    protected ItemContextClickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setClickCallback(kotlin.jvm.functions.Function0 ClickCallback);

    public abstract void setMenuItem(quadalin.lovechat.ui.menu.ClickMenuItem MenuItem);
}
