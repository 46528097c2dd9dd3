/*
 * Connects to Google Play Billing when the screen is created, queries the details of the no-ads
 * in-app product once setup succeeds, and keeps them in the view model for the buy button.
 * Pressing buy first checks the in-app purchases the user already owns: an owned and completed one
 * is applied at once, otherwise the Play purchase flow starts with the stored details. Purchase
 * results arrive in onPurchasesUpdated, which sends completed purchases to acknowledgement, turns
 * on the no-ads setting and finishes with RESULT_OK. The billingReady flag and
 * viewModel.skuDetails are the state that buying depends on.
 */
package quadalin.lovechat.feature.premium

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import cm.Product
import im.AppComponent
import km.AnalyticsEvent
import km.ProductId
import nm.ActivityPremiumBinding
import om.Settings
import ro.Logger
import quadalin.telefake.R
import ul.ToastUtils
import vl.BaseMvvmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PremiumActivity : BaseMvvmActivity<ActivityPremiumBinding, PremiumViewModel, PremiumViewModel.Navigator>(), PremiumViewModel.Navigator, PurchasesUpdatedListener, BillingClientStateListener {

    override val layoutResId = R.layout.activity_premium

    override val requestCode = 62

    override val viewModelClass = PremiumViewModel::class.java

    /**
     * Built in onCreate and closed in onDestroy; being lateinit, any use before onCreate throws.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Only ever set to true, in onBillingSetupFinished; while false, onBuy does nothing.
     */
    private var billingReady = false

    override fun onBuy() {
        AppComponent.get().analytics().track(AnalyticsEvent.PREMIUM_SCREEN_BUTTON_PRESSED)
        // Loading stays on while owned purchases are checked and the flow is launched, and is
        // cleared when buyProduct returns, before the flow's result reaches onPurchasesUpdated.
        lifecycleScope.launch {
            viewModel.loading = true
            buyProduct(ProductId.NO_ADS)
            viewModel.loading = false
        }
    }

    override fun onClose() {
        finish()
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return AppComponent.get().module(PremiumComponent.ViewModelModule()).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.get().analytics().track(AnalyticsEvent.PREMIUM_SCREEN_SHOWED)
        // Pending purchases must be enabled for the client to report PENDING purchases, and this
        // activity receives every purchase update.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(this)
    }

    override fun onDestroy() {
        billingClient.endConnection()
        super.onDestroy()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any other response leaves billingReady false, so no product details are queried and
        // buying stays disabled.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingReady = true
            onReady()
        }
    }

    override fun onBillingServiceDisconnected() {
        // Retries the connection after a two-second pause; running in lifecycleScope, the retry is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            ToastUtils.showToast(this@PremiumActivity, R.string.common_user_network_problem)
            delay(2000)
            billingClient.startConnection(this@PremiumActivity)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // Other codes, such as a user cancel, take no action and leave the loading state as it
        // was.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                lifecycleScope.launch {
                    // A null list on OK does nothing.
                    list?.forEach {
                        handlePurchaseUpdate(it)
                    }
                }
            }
            BillingClient.BillingResponseCode.ERROR -> {
                setLoading(false)
                showPurchaseError()
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Logger.w(billingResult.debugMessage)
            }
        }
    }

    private fun onReady() {
        lifecycleScope.launch {
            viewModel.loading = true
            requestProduct(ProductId.NO_ADS.sku)
            viewModel.loading = false
        }
    }

    private fun handlePurchaseUpdate(purchase: Purchase) {
        // Any other state is ignored.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                setLoading(false)
                onPurchased(purchase)
            }
            Purchase.PurchaseState.PENDING -> {
                // Keeps loading on until a later update reports the purchase as PURCHASED.
                setLoading(true)
            }
        }
    }

    private suspend fun requestProduct(sku: String) {
        // Asks for one INAPP sku; the first returned detail, or null if none came back, becomes
        // viewModel.skuDetails, which launchBilling needs.
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(listOf(sku))
            .setType(BillingClient.SkuType.INAPP)
        setLoading(true)
        val skuDetails = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params.build())
        }.skuDetailsList?.firstOrNull()
        setLoading(false)
        viewModel.skuDetails = skuDetails
    }

    private suspend fun buyProduct(product: Product) {
        if (!billingReady) return
        val purchases = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        val purchase = purchases.purchasesList.firstOrNull {
            it.skus.first { sku -> sku == product.sku } != null
        }
        // A matching purchase that is not yet PURCHASED, such as a pending one, leads to no action
        // and no new flow.
        if (purchase != null) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                onPurchased(purchase)
            }
        } else {
            launchBilling()
        }
    }

    private suspend fun launchBilling() {
        val skuDetails = viewModel.skuDetails
        // Null when the product query returned nothing or has not finished yet.
        if (skuDetails != null) {
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
            billingClient.launchBillingFlow(this, flowParams)
        } else {
            // Switches to the main thread to show the message.
            withContext(Dispatchers.Main) {
                showProductNotFound()
            }
        }
    }

    private suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val result = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(params)
        }
        // Only the response code matters here: true means OK.
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    private fun onPurchased(purchase: Purchase) {
        // Only the purchase's first sku is compared, so a purchase of any other product is
        // ignored.
        if (purchase.skus.first() == ProductId.NO_ADS.sku) {
            lifecycleScope.launch {
                try {
                    // An exception from acknowledging, saving or the toast is logged and shows the
                    // purchase error instead of finishing.
                    acknowledgePurchase(purchase)
                    Settings.setNoAds(true)
                    ToastUtils.showToast(this@PremiumActivity, R.string.product_no_ads_success)
                    finishWithSuccess()
                } catch (e: Exception) {
                    Logger.e(e)
                    ToastUtils.showMessage(this@PremiumActivity, R.string.purchase_error)
                }
            }
        }
    }

    private fun finishWithSuccess() {
        // RESULT_OK tells the calling screen that the no-ads purchase went through.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun setLoading(loading: Boolean) {
        viewModel.loading = loading
    }

    private fun showProductNotFound() {
        ToastUtils.showMessage(this, R.string.product_not_found)
    }

    private fun showPurchaseError() {
        ToastUtils.showMessage(this, R.string.purchase_error)
    }
}
