/*
 * Shares a stored draft chat as a short dynamic link from a bottom sheet. A click first uploads
 * the chat to the Firestore "shared-chats" collection under a new random id, unless the draft
 * already has a product id. It then builds a short link to that id, unless the draft already holds
 * one. After each step the new id or link is saved into the draft, so a later click skips that
 * work. Two LiveData fields drive the progress view, the share button and the error text, and
 * their observers are registered in onCreateView.
 */
package quadalin.lovechat.feature.studio.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import quadalin.arch.ext.hide
import quadalin.arch.ext.randomString
import quadalin.arch.ext.show
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.core.helper.Event
import quadalin.lovechat.databinding.FragmentShareChatBottomSheetBinding
import quadalin.lovechat.feature.studio.DraftStorage
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.entity.SharedChatProduct
import quadalin.telefake.R
import timber.log.Timber

/**
 * Builds the sheet for one draft and shows it through the given fragment manager under a fixed
 * tag.
 */
fun Context.showShareChatBottomSheet(fragmentManager: FragmentManager, draftId: String) {
    val dialog = ShareChatBottomSheetDialog(draftId)
    dialog.show(fragmentManager, "SHARE_CHAT_BOTTOM_SHEET")
}

class ShareChatBottomSheetDialog() : BottomSheetDialogFragment() {
    /**
     * The draft id travels in the arguments, so the fragment manager can recreate the sheet.
     */
    constructor(draftId: String) : this() {
        arguments = Bundle().apply { putString(DRAFT_ID_KEY, draftId) }
    }

    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * While true, the share button is hidden behind the progress view, so a second click cannot
     * start while an upload or link request runs.
     */
    private val loadingState = MutableLiveData<Boolean>(false)
    /**
     * Null or empty text hides the error view, and any other text shows it.
     */
    private val errorMessage = MutableLiveData<String?>(null)

    /**
     * onCreate throws if no draft with this id exists, so callers must pass the id of a stored
     * draft.
     */
    private lateinit var draft: DraftChat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! fails when the sheet was made without the id argument; the style is set here so
        // it applies to the dialog created later.
        draft = DraftStorage.findDraftById(requireArguments().getString(DRAFT_ID_KEY)!!) ?: throw IllegalAccessException("Draft chat is not found")
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog_Transparent_Theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentShareChatBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_share_chat_bottom_sheet, null, false
        )

        // The product is built once per view from the draft as it stands now, with the inner chat
        // stored as a Gson JSON string.
        val chat = draft
        val chatId = chat.id
        val avatar = chat.chat.imageUrl
        val partnerName = chat.chat.name
        val chatName = chat.name
        val chatDescription = chat.description
        val chatInString = Gson().toJson(chat.chat)
        val shareableChat = SharedChatProduct(chatId, chatName, chatDescription, avatar, partnerName, chatInString)

        binding.shareButton.setOnClickListener { AppComponent.instance.eventer.logEvent(Event.SHARE_CHAT_CLICK);shareProduct(shareableChat) }

        // The initial values, false and null, show the button and hide the error on first display.
        errorMessage.observe(this) { showErrorMessage(binding, it) }
        loadingState.observe(this) { updateLoadingState(binding, it) }

        return binding.root
    }

    private fun showErrorMessage(binding: FragmentShareChatBottomSheetBinding, it: String?) {
        if (it.isNullOrEmpty()) binding.errorMessageView.hide() else binding.errorMessageView.show()
        binding.errorMessageView.text = it
    }

    private fun updateLoadingState(binding: FragmentShareChatBottomSheetBinding, it: Boolean?) {
        if (it == true) binding.progressView.show() else binding.progressView.hide()
        if (it == false) binding.shareButton.show() else binding.shareButton.hide()
    }

    private fun shareProduct(product: SharedChatProduct) {
        // This branch relies on productId being set whenever isShared is true; otherwise a
        // 20-character id is uploaded first, and only a successful upload leads on to link
        // creation.
        if (draft.isShared) {
            createAndShareLink(draft.productId!!)
        } else {
            val productId = randomString(20)
            uploadProduct(productId, product) { retryShare(productId) }
        }
    }

    private fun retryShare(productId: String) { createAndShareLink(productId) }

    private fun createAndShareLink(productId: String) {
        // A link already stored in the draft is shared again without a network call, and the sheet
        // closes at once.
        if (draft.hasDeepLink()) shareText(draft.deepLink!!).also { dismiss() }
        else {
            loadingState.value = true
            Firebase.dynamicLinks.shortLinkAsync {
                configureLink("https://$DL_DOMAIN/?sharedChatId=$productId")
            }.addOnSuccessListener {
                onLinkCreated(it)
            }.addOnFailureListener {
                logError(it)
                errorMessage.value = it.message
            }.addOnCompleteListener {
                onLinkTaskComplete(it)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onLinkTaskComplete(it: Task<ShortDynamicLink>) { loadingState.value = false }

    private fun onLinkCreated(shortDynamicLink: ShortDynamicLink) {
        // The task can finish after the sheet is gone, and then nothing is shared or saved.
        if (!isAdded) return
        val link = shortDynamicLink.shortLink
        shareText(link.toString())
        // Saving the link makes the next share take the hasDeepLink shortcut.
        val newDraft = draft.copy(deepLink = link.toString())
        saveDraft(newDraft)
        AppComponent.instance.eventer.logEvent(Event.DEEP_LINK_CREATED)
        dismiss()
    }

    private fun logError(it: Exception) = Timber.e(it)

    private fun DynamicLink.Builder.configureLink(sharedUrl: String) {
        link = Uri.parse(sharedUrl)
        domainUriPrefix = "https://$DL_DOMAIN"
        androidParameters("quadalin.telefake") { configureAndroidParams(this) }
        socialMetaTagParameters { configureSocialTags(this) }
    }

    /**
     * No fields are set, so the Android parameters keep their builder defaults.
     */
    private fun configureAndroidParams(androidParameters: DynamicLink.AndroidParameters.Builder) {
        androidParameters.build()
    }

    private fun configureSocialTags(socialTagParameters: DynamicLink.SocialMetaTagParameters.Builder) {
        socialTagParameters.title = getString(R.string.smm_shared_chat_title)
        socialTagParameters.description = getString(R.string.smm_shared_chat_description)
    }

    /**
     * The old draft is passed to the repository to mark the entry being replaced, and the field is
     * then swapped so later copies start from the newest state.
     */
    private fun saveDraft(newDraft: DraftChat) {
        AppComponent.instance.draftChatRepository.replaceDraft(draft, newDraft)
        draft = newDraft
    }

    private fun shareText(link: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, getString(R.string.chat_share_link_title)))
    }

    /**
     * set writes the whole map to the document, replacing any document already stored under that
     * id.
     */
    private fun uploadProduct(productId: String, sharedChatProduct: SharedChatProduct, successHandled: () -> Unit) {
        val map = sharedChatProduct.toInsertHashMap()
        loadingState.value = true
        firestore.collection("shared-chats")
            .document(productId)
            .set(map)
            .addOnCompleteListener {
                onUploadComplete(it, productId, successHandled)
        }
    }

    /**
     * The product id is saved even after the sheet is detached, so a later share reuses the
     * upload, but the link step runs only while the sheet is added.
     */
    private fun onUploadComplete(it: Task<Void>, productId: String, successHandled: () -> Unit) {
        loadingState.value = false
        if (it.isSuccessful) {
            val newDraft = draft.copy(productId = productId)
            saveDraft(newDraft)
            if (isAdded) successHandled()
        } else {
            errorMessage.value = it.exception?.message
        }
    }

    companion object {
        private const val DL_DOMAIN = "chatshare.example"
        /**
         * Key under which the draft id is kept in the fragment arguments.
         */
        private const val DRAFT_ID_KEY = "draft_id"
    }
}
