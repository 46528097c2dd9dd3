/*
 * Base binding for an ad list item; it exposes the BannerView directly and declares no bound
 * variables.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.appodeal.ads.BannerView;

public abstract class ItemAdBinding extends ViewDataBinding {
  public final BannerView bannerView;

  protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }
}
