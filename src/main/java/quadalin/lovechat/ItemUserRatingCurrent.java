/*
 * Holds a label, a description and a rating type, and copies them into an
 * ItemUserRatingCurrentBinding for the item_user_rating_current layout. Each setter returns the
 * same instance so values can be chained before bind runs.
 */
package quadalin.lovechat;

import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemUserRatingCurrentBinding;
import quadalin.lovechat.feature.more.rating.UserRatingType;

public class ItemUserRatingCurrent extends BindingClass<ItemUserRatingCurrentBinding> {

    protected String description;
    protected StringDesc label;
    protected UserRatingType ratingType;

    @Override
    public int getLayoutId() {
        return quadalin.telefake.R.layout.item_user_rating_current;
    }

    @Override
    public void bind(ItemUserRatingCurrentBinding binder) {
        // The StringDesc label fills the binding's description slot and the description string
        // fills its rating text; ratingType is handed over unchanged.
        binder.setDescription(label);
        binder.setRatingType(ratingType);
        binder.setRatingText(description);
    }

    public ItemUserRatingCurrent setLabel(StringDesc label) {
        this.label = label;
        return this;
    }

    public ItemUserRatingCurrent setDescription(String description) {
        this.description = description;
        return this;
    }
}
