/*
 * Abstract base for the publish preview screen's binding: it keeps the PublishPreviewViewModel in
 * a protected field and leaves setViewModel to the concrete class.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.feature.publish.PublishPreviewViewModel;

public abstract class ActivityPublishPreviewBinding extends ViewDataBinding {
    protected PublishPreviewViewModel mViewModel;
    protected ActivityPublishPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(PublishPreviewViewModel viewModel);
}
