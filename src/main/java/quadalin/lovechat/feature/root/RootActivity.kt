/*
 * Hosts the app's bottom-navigation shell. It binds five navigation graphs to the bottom bar,
 * updates the title and floating button on each destination change, and answers view-model events
 * by opening other activities. It also sets up Appodeal, calls Appodeal.show on each resume unless
 * ads are disabled, and lets fragments run an action after an interstitial. A dynamic link with a
 * sharedChatId parameter triggers a Firestore lookup and a dialog, and importing the chat inserts
 * the decoded Chat into Room. Navigation is bound in onCreate only on first creation, and
 * otherwise in onRestoreInstanceState.
 */
package quadalin.lovechat.feature.root

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.appodeal.ads.Appodeal
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.launch
import quadalin.ads.appodeal.AppodealManager
import quadalin.arch.component.deeplink.handleDynamicLink
import quadalin.arch.component.navigation.bindNavigation
import quadalin.arch.component.navigation.launch
import quadalin.arch.ext.hide
import quadalin.arch.ext.requestNotificationPermissionActivity
import quadalin.arch.ext.show
import quadalin.arch.ext.toastRes
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.core.helper.Event
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.core.helper.PushTopic
import quadalin.lovechat.core.helper.Pusher
import quadalin.lovechat.core.isDebugBuild
import quadalin.lovechat.core.isReleaseBuild
import quadalin.lovechat.databinding.ActivityRootBinding
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.feature.add.AddChatActivity
import quadalin.lovechat.feature.auth.FirebaseAuthActivity
import quadalin.lovechat.feature.moderation.ModerationActivity
import quadalin.lovechat.feature.notification.NotificationActivity
import quadalin.lovechat.feature.root.dagger.RootSubComponent
import quadalin.lovechat.feature.root.dialog.showSharedChatInstall
import quadalin.lovechat.feature.settings.SettingsActivity
import quadalin.lovechat.model.entity.SharedChatProduct
import quadalin.telefake.R
import timber.log.Timber

class RootActivity : MvvmEventsActivity<ActivityRootBinding, RootViewModel, RootViewModel.EventListener>(), RootViewModel.EventListener {

    /**
     * Holds the LiveData from bindNavigation; onSupportNavigateUp reads its current NavController,
     * so up-navigation gives false until setupNavigation has run and a controller was emitted.
     */
    private var navigationData: LiveData<*>? = null

    override val layoutId = R.layout.activity_root

    override val variableId: Int = 62

    override val viewModelClass = RootViewModel::class.java

    private val firestore = FirebaseFirestore.getInstance()

    private val eventer = Eventer(this)

    /**
     * Lazy, so disableAds is read once on first use, in onCreate. Later changes to the flag don't
     * reach this manager.
     */
    private val appodealManager by lazy {
        AppodealManager(this, false, PaperDB.disableAds)
    }

    private fun setupNavigation() {
        val navigationIds = listOf(
                R.navigation.main_nav_graph,
                R.navigation.catalog_nav_graph,
                R.navigation.sandbox_nav_graph,
                R.navigation.studio_nav_graph,
                R.navigation.more_nav_graph
        )
        val containerId = R.id.nav_host_container
        val navigator = binding.bottomNavigation.bindNavigation(navigationIds, supportFragmentManager, containerId, intent)
        // Each emitted NavController gets its own destination listener through
        // onNavControllerReady.
        navigator.observe(this) {
            onNavControllerReady(it)
        }
        navigationData = navigator
    }

    private fun onDynamicLink(data: PendingDynamicLinkData) {
       // Links without a sharedChatId parameter are ignored; the event is logged once the load
       // starts, not once it succeeds.
       data.link?.getQueryParameter("sharedChatId")?.let {
           loadSharedChat(it)
           eventer.logEvent(Event.DEEP_LINK_CLICKED)
       }
    }

    /**
     * Firestore calls the success or failure callback asynchronously, after get completes.
     */
    private fun loadSharedChat(sharedChatId: String) {
        firestore
                .collection("shared-chats")
                .document(sharedChatId)
                .get()
                .addOnSuccessListener {
                    onProductSnapshot(it)
                }
                .addOnFailureListener {
                    onLoadFailure(it)
                }
    }

    private fun onLoadFailure(e: Exception) {
        Timber.e(e)
    }

    private fun onProductSnapshot(snapshot: DocumentSnapshot) {
        // toObject gives null for a missing document, and then no dialog is shown.
        val sharedChat = snapshot.toObject(SharedChatProduct::class.java) ?: return
        // importSharedChat is handed to the dialog as the callback that receives the chat to
        // import.
        showSharedChatInstall(sharedChat, { importSharedChat(it) })
    }

    private fun importSharedChat(sharedChat: SharedChatProduct) {
        // A null parse result stops the import before anything reaches the database.
        val chat = Gson().fromJson(sharedChat.json, Chat::class.java) ?: return
        AppComponent.instance.appDatabase.chatDao.insert(chat)
    }

    private fun onNavControllerReady(controller: NavController) {
        controller.addOnDestinationChangedListener(this::onDestinationChanged)
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The title follows each destination's label.
        binding.titleText.text = destination.label

        val fab = binding.fab
        // The FAB shows only on studioFragment and is hidden on every other destination.
        when (destination.id) {
            R.id.studioFragment -> fab.show()
            else -> fab.hide()
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        // Gives false when navigation is not set up yet or has no controller; otherwise the inner
        // return exits with the controller's navigateUp result.
        return navigationData?.value?.let {
            val controller = it as NavController
            return controller.navigateUp()
        } ?: false
    }

    override fun onSettingsRequested() {
        Intent(this, SettingsActivity::class.java).launch(this)
    }

    override fun onNotificationsRequested() {
        Intent(this, NotificationActivity::class.java).launch(this)
    }

    override fun onLoginRequested() {
        Intent(this, FirebaseAuthActivity::class.java).launch(this)
    }

    override fun onModerationRequested() {
        Intent(this, ModerationActivity::class.java).launch(this)
    }

    override fun onNewChatRequested() {
        startActivityForResult(Intent(this, AddChatActivity::class.java), 0x05)
    }

    /**
     * Each call builds a fresh RootModule and root subcomponent from the app component.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        val module = RootSubComponent.RootModule()
        val component = AppComponent.instance.createRootComponent(module)
        return component.viewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // subscribe push topics
        Pusher.subscribeToTopic(PushTopic.REMINDERS)
        // init appodeal
        appodealManager.initialize(getString(R.string.appodeal_app_id))
        // Registers the banner view with Appodeal after initialization and before the first show
        // call in onResume.
        Appodeal.setBannerViewId(binding.adBinding.bannerView.id)

        // setup BNV navigation
        if (savedInstanceState == null) {
            // On recreation this is skipped here and done in onRestoreInstanceState instead, so
            // navigation is bound once per activity instance.
            setupNavigation()
        }
        val callback = this::onDynamicLink
        // onDynamicLink runs only if handleDynamicLink delivers link data to it.
        handleDynamicLink(callback)
        // request notification permission
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed
            // first.
            requestNotificationPermissionActivity()
        }

        // Tapping the eCPM text opens Appodeal's test activity through onTestAdsClick.
        binding.ecpmText.setOnClickListener {
            onTestAdsClick(it)
        }
    }

    private fun onTestAdsClick(view: View) {
        Appodeal.startTestActivity(this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // setup BNV navigation
        setupNavigation()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so a change to disableAds takes effect here without a restart.
        if (!PaperDB.disableAds) {
            Appodeal.show(this, 64)
        }
    }

    fun selectDefaultTab() {
        // Debug builds and non-release builds open on catalog. For example, a release build with
        // isDebugBuild false opens on sandbox.
        val defaultTabId = if (isDebugBuild() || !isReleaseBuild()) {
            R.id.catalog
        } else {
            R.id.sandbox
        }
        // Setting selectedItemId switches tabs the same way a tap on the bar does.
        binding.bottomNavigation.selectedItemId = defaultTabId
    }

    fun selectMainTab() {
        binding.bottomNavigation.selectedItemId = R.id.main
    }

    fun showInterstitialThen(onNext: () -> Unit) {
        // onNext goes to showBestAd directly. It is also wrapped in the second lambda, which shows
        // a toast before calling it.
        appodealManager.showBestAd(onNext) {
            showAdThenContinue(onNext)
        }
    }

    private fun showAdThenContinue(onNext: () -> Unit) {
        toastRes(R.string.common_ad_lucky)
        onNext()
    }

    companion object {

    }
}
