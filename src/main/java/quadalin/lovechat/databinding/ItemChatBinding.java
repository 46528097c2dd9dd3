/*
 * Declares the views and variables of a chat list row: six view references fixed at construction,
 * plus a Chat and two click callbacks that a concrete subclass stores and binds through the
 * abstract setters. Callers hold this type and call the setters, while the subclass decides how
 * each variable reaches the views.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.db.room.entity.Chat;

public abstract class ItemChatBinding extends ViewDataBinding {

    public final android.view.View divider;
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final android.widget.TextView lastDateText;
    public final android.widget.TextView lastMessageText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView nextMessageIndicator;
    /**
     * Function0 callbacks take no arguments, so any data they need has to be captured when they
     * are created.
     */
    protected Function0 mOnLongClickCallback;
    protected Chat mChat;
    protected Function0 mOnClickCallback;

    protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , android.widget.TextView lastDateText
        , android.widget.TextView lastMessageText
        , android.widget.TextView nameText
        , android.widget.TextView nextMessageIndicator
    ) {
        // _localFieldCount is passed to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.lastDateText = lastDateText;
        this.lastMessageText = lastMessageText;
        this.nameText = nameText;
        this.nextMessageIndicator = nextMessageIndicator;
    }

    public abstract void setOnLongClickCallback(Function0 OnLongClickCallback);

    public abstract void setChat(Chat Chat);

    public abstract void setOnClickCallback(Function0 OnClickCallback);
}
