/*
 * Declares the binding for a draft chat row. It exposes six views: title, subtitle and time texts,
 * a status icon, a badge icon and a round avatar. It also holds a DraftChat item and a no-argument
 * click action, which a concrete subclass sets and binds into those views.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDraftChatBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView titleText;
    public final android.widget.ImageView statusIcon;
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView badgeIcon;
    public final android.widget.TextView timeText;
    // variables
    protected quadalin.lovechat.model.entity.DraftChat item;
    protected kotlin.jvm.functions.Function0<kotlin.Unit> clickAction;
    public abstract void setItem(quadalin.lovechat.model.entity.DraftChat item);
    public abstract void setClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> clickAction);
    protected ItemDraftChatBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView statusIcon
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.TextView subtitleText
        , android.widget.ImageView badgeIcon
        , android.widget.TextView timeText
        ) {
        // Each view is handed in by the subclass and kept as a public field. The parameter order
        // must match the order in which the subclass passes the views it has found.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.avatar = avatar;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.timeText = timeText;
    }
}
