/*
 * Runs one scripted chat screen. It reads the chat id from its intent arguments, builds its view
 * model through the Dagger component with that id, and reacts to the view model's LiveData. Each
 * new message after the first plays a sound for its type, vibrates, informs the ads controller and
 * reschedules a single delayed notification job. The current message decides which show call the
 * view model gets, and the send button acts only on outgoing messages. When the chat finishes, the
 * screen may request a review, logs completion and shows an end dialog whose button closes the
 * screen.
 */
package quadalin.telefake.feature.chats.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import common.adapter.item.BindingItem;
import common.adapter.recycler.ItemsAdapter;
import common.app.databinding.ActivityChatDetailsBinding;
import common.app.effects.ads.AdsController;
import common.app.effects.sound.SoundType;
import common.app.effects.vibration.VibrationHelper;
import common.app.prefs.store.AppPreferences;
import common.base.activity.BaseMvvmActivity;
import common.base.args.IntentArgs;
import common.helpers.review.ReviewHelper;
import common.helpers.sound.SoundPlayer;
import common.helpers.ui.DialogHelper;
import common.helpers.ui.ToolbarHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import quadalin.telefake.R;
import quadalin.telefake.core.di.AppComponent;
import quadalin.telefake.core.firebase.Analytics;
import quadalin.telefake.core.firebase.AnalyticsEvent;
import quadalin.telefake.core.firebase.RemoteConfigKey;
import quadalin.telefake.db.room.entity.ChatMessage;
import quadalin.telefake.db.room.entity.ChatMessageType;
import quadalin.telefake.feature.chats.details.di.module.ChatDetailsModule;
import quadalin.telefake.worker.NotifyNewMessageWork;

public final class ChatDetailsActivity
        extends BaseMvvmActivity<ActivityChatDetailsBinding, ChatDetailsViewModel, ChatDetailsViewModel.Listener>
        implements ChatDetailsViewModel.Listener {
    /**
     * Lazy, so the intent is read on first use and not in the constructor, before the activity has
     * received its intent.
     */
    private final Lazy args;
    private final int layoutRes;
    private final int bindingVariable;
    private final Class<ChatDetailsViewModel> viewModelClass;
    /**
     * Remote config supplies the banner ad frequency and the notification delay, both read again
     * for each new message.
     */
    private final FirebaseRemoteConfig remoteConfig;
    /**
     * Analytics logger for the review and chat-complete events.
     */
    private final Analytics messageHelper;
    /**
     * SoundPlayer for the incoming and outgoing message sounds.
     */
    private final SoundPlayer analytics;
    /**
     * AdsController, initialized in onCreate and told about each new message.
     */
    private final AdsController keyboardHelper;
    /**
     * VibrationHelper used for each new message and for the vibrate callback.
     */
    private final VibrationHelper scrollHelper;
    /**
     * ReviewHelper built on first access; onCreate creates and prepares it, and a finished chat
     * may show it.
     */
    private final Lazy adManagerLazy;

    public ChatDetailsActivity() {
        final class ArgsInitializer extends Lambda<ChatDetailsActivity.Args> implements Function0<ChatDetailsActivity.Args> {
            ArgsInitializer() {
                super(0);
            }

            @Override
            public final ChatDetailsActivity.Args invoke() {
                Intent intent = ChatDetailsActivity.this.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                Parcelable parcelable = IntentArgs.getArgs(intent);
                // An absent parcel and one of another type both become null here, so both end in
                // the exception below.
                ChatDetailsActivity.Args parsedArgs = (ChatDetailsActivity.Args) (!(parcelable instanceof ChatDetailsActivity.Args)
                        ? null : parcelable);
                if (parsedArgs == null) {
                    throw new IllegalArgumentException("Args is required");
                }
                return parsedArgs;
            }
        }
        this.args = LazyKt.lazy(new ArgsInitializer());
        this.layoutRes = R.layout.activity_chat_details;
        this.bindingVariable = 24;
        this.viewModelClass = ChatDetailsViewModel.class;

        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseRemoteConfig.getInstance()");
        remoteConfig = instance;
        messageHelper = new Analytics(this);
        analytics = new SoundPlayer(this, false, 2, null);
        keyboardHelper = new AdsController(this);
        scrollHelper = new VibrationHelper(this);

        final class AdManagerInitializer extends Lambda<ReviewHelper> implements Function0<ReviewHelper> {
            AdManagerInitializer() {
                super(0);
            }

            @Override
            public final ReviewHelper invoke() {
                return new ReviewHelper(ChatDetailsActivity.this, false, 2, null);
            }
        }
        adManagerLazy = LazyKt.lazy(new AdManagerInitializer());
    }

    private final ChatDetailsActivity.Args getArgs() {
        // The first call parses the intent arguments and throws IllegalArgumentException if they
        // are missing; later calls reuse the parsed value.
        return (ChatDetailsActivity.Args) args.getValue();
    }

    private final ReviewHelper getAdManager() {
        return (ReviewHelper) adManagerLazy.getValue();
    }

    private final void setupObservers() {
        RecyclerView recyclerView = getBinding().messagesRecyclerView;
        recyclerView.setAdapter(new ItemsAdapter());
        // Vertical list, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

        // The first emitted message is skipped
        final Ref.BooleanRef skipFirst = new Ref.BooleanRef();
        skipFirst.element = false;
        getViewModel().getNewMessage().observe(this, new Observer<ChatMessage>() {
            @Override
            public final void onChanged(ChatMessage message) {
                if (!skipFirst.element) {
                    skipFirst.element = true;
                } else {
                    // SYSTEM messages fall to default and play no sound, but they still get the
                    // vibration, ad and notification steps below.
                    switch (message.getMessageType()) {
                        case INCOMING:
                            SoundPlayer.play$default(analytics, SoundType.INCOMING, null, 2, null);
                            break;
                        case OUTGOING:
                            SoundPlayer.play$default(analytics, SoundType.OUTGOING, null, 2, null);
                            break;
                        default:
                            break;
                    }

                    VibrationHelper.vibrate$default(scrollHelper, 0L, 1, null);
                    // The frequency is read from remote config on every message, so an activated
                    // change applies without reopening the screen.
                    keyboardHelper.onNewMessage(remoteConfig.getLong(RemoteConfigKey.BANNER_AD_FREQUENCY.getKey()));
                    Data.Builder builder = new Data.Builder();
                    // Every request carries the same value, 0, under this key.
                    builder.putInt("tele_fake_notification_id", 0);
                    Data data = builder.build();
                    Intrinsics.checkNotNullExpressionValue(data, "Data.Builder().putInt(NOTIFICATION_ID, 0).build()");
                    // The delay is in minutes: a config value of 30 schedules the notification 30
                    // minutes after this message.
                    scheduleNotification(remoteConfig.getLong(RemoteConfigKey.PUSH_INTERVAL_DELAY.getKey()), data);
                }
            }
        });
        getViewModel().getCurrentMessage().observe(this, new Observer<ChatMessage>() {
            @Override
            public final void onChanged(ChatMessage message) {
                ChatMessageType messageType;
                // A null message, or one without a type, only refreshes the count below.
                if (message != null) {
                    messageType = message.getMessageType();
                } else {
                    messageType = null;
                }

                if (messageType != null) {
                    switch (messageType) {
                        case INCOMING:
                            getViewModel().showIncoming();
                            break;
                        case SYSTEM:
                            getViewModel().showSystem();
                            break;
                        case OUTGOING:
                            // OUTGOING passes true with empty text here, while the send button
                            // later passes false with the message's real text.
                            getViewModel().showOutgoing(true, "");
                            break;
                        default:
                            break;
                    }
                }

                updateItemCount();
            }
        });
        getViewModel().getItems().observe(this, new Observer<List<? extends BindingItem<? extends ViewDataBinding>>>() {
            @Override
            public final void onChanged(List<? extends BindingItem<? extends ViewDataBinding>> list) {
                updateItemCount();
            }
        });
        getViewModel().getPanelShown().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean b) {
                // Only a true value refreshes the count; false and null are ignored.
                if (Intrinsics.areEqual(b, true)) {
                    updateItemCount();
                }

            }
        });
        getBinding().sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatMessage currentMessage = (ChatMessage) getViewModel().getCurrentMessage().getValue();
                ChatMessageType messageType;
                if (currentMessage != null) {
                    messageType = currentMessage.getMessageType();
                } else {
                    messageType = null;
                }

                // The current value is read again below for its text, and a null text is sent as
                // an empty string.
                if (messageType == ChatMessageType.OUTGOING) {
                    currentMessage = (ChatMessage) getViewModel().getCurrentMessage().getValue();
                    String text;
                    if (currentMessage != null) {
                        text = currentMessage.getText();
                    } else {
                        text = null;
                    }

                    if (text == null) {
                        text = "";
                    }

                    getViewModel().showOutgoing(false, text);
                }

            }
        });
    }

    /**
     * Unique work under one name with REPLACE cancels any pending request, so only the timer from
     * the latest message remains. For example, messages at minute 0 and minute 5 with a 30-minute
     * delay give one notification, at minute 35.
     */
    private final void scheduleNotification(long delay, Data data) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotifyNewMessageWork.class);
        builder.setInitialDelay(delay, TimeUnit.MINUTES);
        builder.setInputData(data);
        OneTimeWorkRequest workRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(workRequest, "OneTimeWorkRequest.Build…etInputData(data).build()");
        WorkManager workManager = WorkManager.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance(this)");
        workManager.enqueueUniqueWork("tele_fake_notification_work", ExistingWorkPolicy.REPLACE, workRequest).a();
    }

    /**
     * Passes the message count to the RecyclerView's h method, using 0 when the messages value is
     * null. The current-message, items and panel observers all call it.
     */
    public void updateItemCount() {
        RecyclerView recyclerView = getBinding().messagesRecyclerView;
        List messages = (List) getViewModel().getMessages().getValue();
        recyclerView.h(messages != null ? messages.size() : 0);
    }

    @Override
    protected Class<ChatDetailsViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    @Override
    protected int getBindingVariable() {
        return this.bindingVariable;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        // Builds a subcomponent from the app-wide component with the chat id. This needs the
        // component that MainApplication sets, and getArgs throws if the arguments are missing.
        return AppComponent.Companion.getInstance().plus(new ChatDetailsModule(getArgs().getChatId())).factory();
    }

    @Override
    public void vibrate() {
        // Listener callback from the view model; it passes a fixed 20 rather than the helper's
        // default used for new messages.
        scrollHelper.vibrate(20L);
    }

    @Override
    public void onBackPressed() {
        // A null panel state counts as not shown.
        Boolean isShow = (Boolean) getViewModel().getPanelShown().getValue();
        if (isShow == null) {
            isShow = false;
        }

        if (Intrinsics.areEqual(isShow, true)) {
            // While the panel is shown, back gives b(false) to its LiveData and the screen stays;
            // otherwise default back handling runs.
            getViewModel().getPanelShown().b(false);
        } else if (Intrinsics.areEqual(isShow, false)) {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getBinding().toolbar, true);
        setupObservers();
        keyboardHelper.init();
        // Reading the lazy value creates the ReviewHelper and prepares it before any chat can end.
        getAdManager().prepare();
        getViewModel().getChatFinished().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean b) {
                if (Intrinsics.areEqual(b, true)) {
                    // A review is requested only for chat ids above 1, and only once, as recorded
                    // in AppPreferences. For example, chat 1 never asks, and chat 2 asks if no
                    // review was shown before.
                    if (getArgs().getChatId() > 1 && !AppPreferences.isReviewShown()) {
                        Analytics.logEvent$default(messageHelper, AnalyticsEvent.PLAY_REVIEW_SHOWED, null, 2, null);
                        ReviewHelper.show$default(getAdManager(), null, null, 3, null);
                        AppPreferences.setReviewShown(true);
                    }

                    final class ExitAction extends Lambda implements Function0 {
                        ExitAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            // Runs as the end dialog's button action and finishes the activity.
                            this.finishActivity();
                            return Unit.INSTANCE;
                        }

                        public final void finishActivity() {
                            ChatDetailsActivity.this.finish();
                        }
                    }

                    DialogHelper.showDialog$default(ChatDetailsActivity.this, R.string.chat_end_title,
                            Integer.valueOf(R.string.chat_end_description), R.string.chat_end_button,
                            new ExitAction(), 0, null, 48, null);
                }

                // The completion event is logged on every true value, with a parameter such as
                // chat3 for chat id 3, separate from the once-only review.
                if (Intrinsics.areEqual(b, true)) {
                    Analytics.logEventWithParam$default(messageHelper, AnalyticsEvent.CHAT_COMPLETE,
                            "chat" + getArgs().getChatId(), null, 4, null);
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return ToolbarHelper.handleOptionsItem(this, item);
    }

    @Override
    protected int getLayoutId() {
        return layoutRes;
    }

    /**
     * Parcelable carrier for the chat id; equality, hash and text form depend only on chatId.
     */
    public static final class Args implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ArgsCreator();
        private final int chatId;

        public Args(int chatId) {
            this.chatId = chatId;
        }

        public final int getChatId() {
            return chatId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ChatDetailsActivity.Args) {
                    ChatDetailsActivity.Args otherArgs = (ChatDetailsActivity.Args) other;
                    if (chatId == otherArgs.chatId) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.chatId);
        }

        @Override
        public String toString() {
            return "Args(chatId=" + this.chatId + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(this.chatId);
        }

        public static final class ArgsCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Reads back the single int that writeToParcel wrote, so the parcel holds only
                // chatId.
                return new ChatDetailsActivity.Args(in.readInt());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ChatDetailsActivity.Args[size];
            }
        }
    }
}
