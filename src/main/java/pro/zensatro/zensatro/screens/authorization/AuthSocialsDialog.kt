/*
 * Shows a bottom sheet of social sign-in choices inflated from fragment_auth_bottom_sheet. Once
 * the activity is created, it wires the four provider rows and a cancel text so that each one
 * dismisses the sheet. The provider rows then report the choice to the hosting activity through
 * AuthSocialsListener. The host activity must implement that interface, or the cast in
 * onActivityCreated throws.
 */
package pro.zensatro.zensatro.screens.authorization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pro.zensatro.zensatro.R

class AuthSocialsDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() =
            AuthSocialsDialog()

        const val TAG = "AuthSocials"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auth_bottom_sheet, container, false)
    }

    /**
     * Implemented by the host activity; each method is called only after dismiss() has already
     * been requested.
     */
    interface AuthSocialsListener {
        fun onGoogleAuthClick()
        fun onVkAuthClick()
        fun onFacebookAuthClick()
        fun onYaAuthClick()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val callback = requireActivity() as AuthSocialsListener

        val googleButton: LinearLayout = requireView().findViewById(R.id.googleView)
        val facebookButton: LinearLayout = requireView().findViewById(R.id.facebookView)
        val vkButton: LinearLayout = requireView().findViewById(R.id.vkView)
        val yaButton: LinearLayout = requireView().findViewById(R.id.yaView)


        requireView().findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }

        // Each row calls dismiss() first and then the callback, so the sheet is already closing
        // when the host reacts.
        googleButton.setOnClickListener {
            dismiss()
            callback.onGoogleAuthClick()
        }

        facebookButton.setOnClickListener {
            dismiss()
            callback.onFacebookAuthClick()
        }

        vkButton.setOnClickListener {
            dismiss()
            callback.onVkAuthClick()
        }

        yaButton.setOnClickListener {
            dismiss()
            callback.onYaAuthClick()
        }
    }
}
