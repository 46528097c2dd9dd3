/*
 * Sells in-app products through the Play Billing library and opens the language screen for the
 * settings view model. On creation the activity builds a billing client that reports purchases
 * back to itself and starts connecting; buying is ignored until setup has reported success. A
 * purchase request first checks the client's cached purchases, otherwise a coroutine queries the
 * product details and launches the billing flow, whose results arrive in onPurchasesUpdated. Both
 * routes pass completed purchases to handlePurchase, which consumes them and then records their
 * effect in preferences and the view model. The view model's loading and purchasePending flags
 * track progress, and the connection is ended when the activity is destroyed.
 */
package quadalin.telefake.feature.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import shared.app.data.prefs.AppPreferences
import shared.app.databinding.ActivitySettingsBinding
import shared.app.ui.snackbar
import shared.mvvm.navigation.putArgs
import shared.mvvm.navigation.startFrom
import shared.mvvm.view.BaseActivity
import shared.ui.toolbar.handleHomeItem
import shared.ui.toolbar.setHomeEnabled

import quadalin.telefake.R
import quadalin.telefake.core.billing.Product
import quadalin.telefake.core.di.component.AppComponent
import quadalin.telefake.feature.language.LanguageActivity
import quadalin.telefake.feature.settings.di.module.SettingsModule

class SettingsActivity :
    BaseActivity<ActivitySettingsBinding, SettingsViewModel, SettingsViewModel.SettingsNavigator>(),
    SettingsViewModel.SettingsNavigator,
    BillingClientStateListener,
    PurchasesUpdatedListener {

    override val layoutResId = R.layout.activity_settings
    override val viewModelClass = SettingsViewModel::class.java
    override val pageSize = 24

    private lateinit var billingClient: BillingClient
    /**
     * Set only by onBillingSetupFinished when setup returns OK; until then buyProduct returns at
     * once.
     */
    private var billingReady = false

    override fun getViewModelFactory() =
        AppComponent.get()
            .plus(SettingsModule())
            .viewModelFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHomeEnabled(true)
        // Binds this activity as the view model's navigator, so the view model can call buyProduct
        // and openLanguage.
        vm.navigator.bind(this, this)
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Connecting is asynchronous; its outcome arrives in onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) billingReady = true
    }

    override fun onBillingServiceDisconnected() {
        snackbar(R.string.common_disconnected)
        // Reconnects right after showing the message, with this activity again as the listener.
        billingClient.startConnection(this)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            // A null purchase list does nothing. Codes not listed here, such as a user cancel,
            // fall to the else branch and leave the loading flags as they were.
            BillingClient.BillingResponseCode.OK -> if (purchases != null) for (purchase in purchases) handlePurchase(purchase)
            BillingClient.BillingResponseCode.DEVELOPER_ERROR ->
                snackbar(billingResult.debugMessage, getString(R.string.common_error))
            BillingClient.BillingResponseCode.ERROR -> {
                vm.loading.value = false
                vm.purchasePending.value = false
                snackbar(getString(R.string.purchase_error))
            }
            else -> Unit
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                vm.loading.value = false
                vm.purchasePending.value = false
                // Both flags are cleared before consumption finishes, so the loading state ends
                // even if the consume call then fails.
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The product's effect is applied only after consumption succeeds, so a
                        // failed consume shows an error and grants nothing.
                        applyPurchase(purchase.sku)
                    } else {
                        snackbar(getString(R.string.purchase_error))
                    }
                }
            }
            // A pending purchase keeps loading on until a later update reports it as PURCHASED.
            Purchase.PurchaseState.PENDING -> {
                vm.loading.value = true
                vm.purchasePending.value = true
            }
            else -> Unit
        }
    }

    private fun applyPurchase(sku: String) {
        // Only the NO_ADS product has an effect; any other SKU is consumed without changing
        // anything.
        if (sku == Product.NO_ADS.sku) {
            AppPreferences.noAds = true
            vm.noAdsPurchased.value = true
            snackbar(getString(R.string.product_no_ads_success))
        }
    }

    override fun buyProduct(sku: String) {
        if (!billingReady) return
        // An already owned purchase of this product is handled without opening the billing flow.
        val cached = billingClient
            .queryPurchases(BillingClient.SkuType.INAPP)
            .purchasesList?.firstOrNull { it.sku == sku }
        if (cached != null) {
            handlePurchase(cached)
            return
        }
        // The product-details query is a suspend call, so the request runs in a coroutine.
        GlobalScope.launch {
            requestForPurchase(sku)
        }
    }

    suspend fun requestForPurchase(sku: String) {
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(listOf(sku)).setType(BillingClient.SkuType.INAPP)
        // postValue is used because this coroutine may not run on the main thread.
        vm.loading.postValue(true)
        val skuDetailsResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params.build())
        }
        // Only one SKU was requested, so the first entry is that product; a null or empty list
        // shows the not-found message instead.
        val product = skuDetailsResult.skuDetailsList?.firstOrNull()
        vm.loading.postValue(false)
        if (product != null) {
            val flow = BillingFlowParams.newBuilder()
                .setSkuDetails(product)
                .build()
            billingClient.launchBillingFlow(this, flow)
            return
        }
        // The snackbar is shown on the main thread.
        withContext(Dispatchers.Main) {
            snackbar(getString(R.string.product_not_found))
        }
    }

    override fun openLanguage() {
        Intent(this, LanguageActivity::class.java)
            .putArgs(LanguageActivity.LanguageArgs(true))
            .startFrom(this)
    }

    override fun onDestroy() {
        // The billing connection is closed before the base class finishes destroying the activity.
        billingClient.endConnection()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem) = handleHomeItem(item)
}
