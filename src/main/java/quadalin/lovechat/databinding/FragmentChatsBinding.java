/*
 * Base binding for a screen built around one chat RecyclerView. It holds that view and the
 * ChatsViewModel, and FragmentChatsBindingImpl does the observing and rebinding.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalin.lovechat.feature.chats.ChatsViewModel;

public abstract class FragmentChatsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView chatList;
    /**
     * Read by the subclass on each executeBindings pass. While it is null, both LiveData slots are
     * left unregistered.
     */
    protected ChatsViewModel mViewModel;

    protected FragmentChatsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chatList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatList = chatList;
    }

    public abstract void setViewModel(@Nullable ChatsViewModel viewModel);
}
