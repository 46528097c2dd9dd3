/*
 * Shows a bottom sheet for editing a user's name and description and passes the result to an
 * EditUserListener. The user is passed as a parcelable argument set by withUser and fills the two
 * inputs when the view is built. Save validates the inputs, builds a UserEdited from the current
 * texts and closes the sheet.
 */
package quadalin.lovechat.feature.studio.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import quadalin.lovechat.databinding.FragmentEditUserBottomSheetBinding
import quadalin.lovechat.model.entity.User
import quadalin.telefake.R

class EditUserBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val USER_ARGUMENT_KEY = "user"
    }

    private var listener: EditUserListener? = null
    private val user: User by lazy { readUserArgument() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog_Transparent_Theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(context!!)
        val binding: FragmentEditUserBottomSheetBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_edit_user_bottom_sheet, container, false)

        // The name goes into secondaryInput and the description into userNameInput. onSaveClicked
        // reads them back the same way, so the mapping stays consistent.
        binding.secondaryInput.setText(user.name)
        binding.userNameInput.setText(user.description)

        binding.saveButton.setOnClickListener { onSaveClicked(binding, it) }

        return binding.root
    }

    /**
     * Returns a new sheet rather than configuring this one, so withListener has to be chained on
     * the result.
     */
    fun withUser(value: User): EditUserBottomSheetDialog {
        val sheet = EditUserBottomSheetDialog()
        val args = Bundle()
        args.putParcelable(USER_ARGUMENT_KEY, value)
        sheet.arguments = args
        return sheet
    }

    fun withListener(value: EditUserListener): EditUserBottomSheetDialog {
        listener = value
        return this
    }

    private fun readUserArgument() = arguments?.get(USER_ARGUMENT_KEY) as User

    private fun onSaveClicked(binding: FragmentEditUserBottomSheetBinding,
                              @Suppress("UNUSED_PARAMETER") view: View) {
        // When validation fails, the sheet stays open with the error shown and the listener is not
        // called.
        if (validateInput(binding)) {
            val edit = UserEdited(
                    name = binding.secondaryInput.text.toString(),
                    description = binding.userNameInput.text.toString())

            listener?.onUserEdited(edit)
            dismiss()
        }
    }

    /**
     * Only the name input is checked, and it fails when it is blank after trimming. For example, "
     * " returns false and sets an error on secondaryLayout, while a valid value clears any earlier
     * error.
     */
    private fun validateInput(binding: FragmentEditUserBottomSheetBinding): Boolean {
        val secondary = binding.secondaryInput.text.toString().trim().isEmpty()
        binding.userNameInput.text.toString().trim()

        return secondary.not().apply {
            if (secondary) {
                binding.secondaryLayout.error = "Не должно быть пусто"
            } else binding.secondaryLayout.error = null
        }
    }

}
