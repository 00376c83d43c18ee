/*
 * Builds the account tab's view once in onCreateView, giving every row its click action, and
 * refreshes the signed-in details each time onResume runs. Rows for the customer's own screens go
 * through open, which swaps in the sign-in screen while signed out. The info-page and social rows
 * all fetch the social-links answer through loadLinks, and onSocialLinkSelected turns such an
 * answer plus the tapped key into a web page or a browser link. Switching the language and logging
 * out both end in restartHome. rootView must be inflated before any helper here runs, because each
 * one looks its views up in it.
 */
package app.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.api.ApiService
import app.api.RetrofitFactory
import app.imageloader.ViewIds
import app.listener.BaseFragment
import app.prefs.PrefKeys
import com.android.fashiongathering.activity.ChangePasswordActivity
import com.android.fashiongathering.activity.WebViewActivity
import com.android.fashiongathering.address.MyAddressActivity
import com.android.fashiongathering.contact_us.ContactUsActivity
import com.android.fashiongathering.customOrder.CustomOrderlistingActivity
import com.android.fashiongathering.dashboard.HomeActivity
import com.android.fashiongathering.login.SignInActivity
import com.android.fashiongathering.my_order.MyOrdersActivity
import com.android.fashiongathering.myfg.ResponseCollectionsocial
import com.android.fashiongathering.notification.activity.NotificationListActivity
import com.android.fashiongathering.profile.EditProfileActivity
import com.fashiongathering.R
import common.util.ActivityHelper

/**
 * The account tab: the customer's screens (sign-in first when signed out), the shop's info pages
 * and social links, the language and logout.
 */
class AccountFragment : BaseFragment() {

    /**
     * Set in onCreateView; text, onClick and onResume all read it, so none of them may run before
     * the view is created.
     */
    private lateinit var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_account, container, false)
        onClick(ViewIds.rlProfile) { open(EditProfileActivity::class.java, true) }
        // The notification list opens whether or not anyone is signed in.
        onClick(ViewIds.ivNotification) { open(NotificationListActivity::class.java, false) }
        onClick(ViewIds.tvMyOrder) { open(MyOrdersActivity::class.java, true) }
        onClick(ViewIds.tvMyCustomOrder) { open(CustomOrderlistingActivity::class.java, true) }
        onClick(ViewIds.tvMyAddress) { open(MyAddressActivity::class.java, true) }
        onClick(ViewIds.tvChangePassword) { open(ChangePasswordActivity::class.java, true) }
        onClick(ViewIds.tvContactUs) { open(ContactUsActivity::class.java, false) }
        // The info pages live under the CMS base that the social-links answer carries.
        onClick(ViewIds.tvAboutUs) { loadLinks(ABOUT) }
        onClick(ViewIds.tvPrivacyPolicy) { loadLinks(PRIVACY) }
        onClick(ViewIds.tvFaq) { loadLinks(FAQ) }
        // Each tap starts a new request; no answer is kept between taps.
        onClick(ViewIds.tv_facebook) { loadLinks(FACEBOOK) }
        onClick(ViewIds.tv_twitter) { loadLinks(TWITTER) }
        onClick(ViewIds.tv_instagram) { loadLinks(INSTAGRAM) }
        onClick(ViewIds.tvShareApp) {
            // The shared text is the store prefix followed by this app's own package name.
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, PLAY_STORE + requireActivity().packageName)
            startActivity(Intent.createChooser(share, getString(R.string.share)))
        }
        onClick(ViewIds.tvRateOurApp) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE + requireActivity().packageName)))
        }
        onClick(ViewIds.rlEnglish) { switchLanguage(PrefKeys.getEnglishCode()) }
        onClick(ViewIds.rlArabic) { switchLanguage(PrefKeys.getArabicCode()) }
        onClick(ViewIds.tvLogout) {
            // The session is cleared first, so it is gone before the home screen restarts.
            ActivityHelper.clearSession(requireActivity())
            restartHome()
        }
        return rootView
    }

    /**
     * Runs again on each return to the tab, for example after signing in or editing the profile,
     * so the header shows the current stored values.
     */
    override fun onResume() {
        super.onResume()
        // The profile, the tick of the language and the logout row follow the stored session.
        val signedIn = ActivityHelper.isLoggedIn(requireActivity())
        // Signed out, the name slot shows the sign-in prompt and the email and mobile slots stay
        // blank.
        text(ViewIds.tvName).text = if (signedIn) ActivityHelper.getFromPrefs(requireActivity(), "USER_NAME") else getString(R.string.sign_in_or_register)
        text(ViewIds.tvUserEmail).text = if (signedIn) ActivityHelper.getFromPrefs(requireActivity(), "EMAIL_ID") else ""
        text(ViewIds.tvUserMobileNumber).text = if (signedIn) ActivityHelper.getFromPrefs(requireActivity(), "MOBILE_NUMBER") else ""
        rootView.findViewById<View>(ViewIds.tvLogout).visibility = if (signedIn) View.VISIBLE else View.GONE
        // Exactly one tick is visible: the Arabic tick when isArabic is true, the English tick
        // otherwise.
        rootView.findViewById<View>(ViewIds.ivArabicTick).visibility = if (ActivityHelper.isArabic()) View.VISIBLE else View.GONE
        rootView.findViewById<View>(ViewIds.ivEnglishTick).visibility = if (ActivityHelper.isArabic()) View.GONE else View.VISIBLE
        // A null versionName is shown as empty text.
        text(ViewIds.txt_version_code).text = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName ?: ""
    }

    /**
     * Looks the view up on every call and casts it, so the id must belong to a text view.
     */
    private fun text(id: Int) = rootView.findViewById<AppCompatTextView>(id)

    private fun onClick(id: Int, action: (View) -> Unit) {
        rootView.findViewById<View>(id).setOnClickListener { action(it) }
    }

    /** Opens a screen; one that needs a customer opens the sign-in screen instead while signed out. */
    private fun open(screen: Class<*>, needsLogin: Boolean) {
        // For example, orders while signed out open SignInActivity, but contact-us always opens
        // ContactUsActivity because its needsLogin is false.
        val target = if (needsLogin && !ActivityHelper.isLoggedIn(requireActivity())) SignInActivity::class.java else screen
        startActivity(Intent(requireActivity(), target))
    }

    private fun loadLinks(link: String) {
        // Offline, only the error is shown and no request is made.
        if (!isConnected) {
            showError(getString(R.string.no_connection), R.drawable.noconnection, requireActivity())
            return
        }
        val progress = showProgress()
        val call = RetrofitFactory.getRetrofit(requireActivity()).create(ApiService::class.java)
            .getSocialMediaLinks("application/json")
        // The request runs asynchronously; SocialLinkCallback gets this fragment, the progress,
        // the tapped key and the call.
        call.enqueue(SocialLinkCallback(this, progress, link, call))
    }

    /** The links arrived: an info page opens in WebViewActivity, a social link in the browser. */
    fun onSocialLinkSelected(links: ResponseCollectionsocial, link: String) {
        // The answer can arrive after the fragment has left its activity; in that case nothing
        // opens.
        if (activity == null) return
        // Each info key maps to a CMS code and a title: about is 2, privacy is 3, faq is 4. Social
        // keys map to null.
        val page = when (link) {
            ABOUT -> 2 to R.string.about_us
            PRIVACY -> 3 to R.string.privacy_policy
            FAQ -> 4 to R.string.faq
            else -> null
        }
        if (page != null) {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            // The base URL extra is added only when the answer has a non-empty one.
            if (!TextUtils.isEmpty(links.baseurlcms))
                intent.putExtra("CMS_BASE_URL", links.baseurlcms)
            intent.putExtra("HEADER_TITLE_KEY", getString(page.second))
            intent.putExtra("CMS_CODE", page.first)
            startActivity(intent)
            return
        }
        // Facebook and twitter pick their own URLs; any other key falls through to the instagram
        // URL.
        val url = when (link) {
            FACEBOOK -> links.facebookUrl
            TWITTER -> links.twitterUrl
            else -> links.instagramUrl
        }
        // A null or empty URL opens nothing.
        if (!TextUtils.isEmpty(url))
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Stores the language and restarts into the home screen, as the language screen does. */
    private fun switchLanguage(code: String) {
        // The language is stored and applied before the restart, so the new home screen starts in
        // that language.
        ActivityHelper.setLanguage(code)
        ActivityHelper.applyLanguage(requireActivity())
        restartHome()
    }

    private fun restartHome() {
        // CLEAR_TASK together with NEW_TASK empties the task, so Back cannot return to this tab.
        startActivity(Intent(requireActivity(), HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * This fragment holds no dialog field of its own, so there is nothing to close here.
     */
    override fun dismissDialog() {
    }

    /**
     * The link keys only need to differ from one another; loadLinks passes them on, and the when
     * blocks in onSocialLinkSelected match them.
     */
    companion object {
        private const val ABOUT = "about"
        private const val PRIVACY = "privacy"
        private const val FAQ = "faq"
        private const val FACEBOOK = "facebook"
        private const val TWITTER = "twitter"
        private const val INSTAGRAM = "instagram"
        private const val PLAY_STORE = "https://play.google.com/store/apps/details?id="
    }
}
