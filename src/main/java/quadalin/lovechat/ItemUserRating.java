/*
 * Fills a rating row for a User with a UserRatingType, a comment string, a selected flag and an
 * Android click listener, each stored by a setter that returns this for chaining. bind copies them
 * into the binding, renaming comment to ratingLabel and selected to accented. The user, rating
 * type and listener keep their names.
 */
package quadalin.lovechat;

import android.view.View;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemUserRatingBinding;
import quadalin.lovechat.feature.more.rating.UserRatingType;
import quadalin.lovechat.model.entity.User;
import quadalin.telefake.R;

/**
 * Single rating option item
 */
public class ItemUserRating extends BindingClass<ItemUserRatingBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_user_rating;
    }

    protected User user;
    protected UserRatingType ratingType;
    protected String comment;
    /**
     * Boxed Boolean, so a row built without setSelected sends null to accented rather than false.
     */
    protected Boolean selected;
    protected View.OnClickListener clickListener;

    public ItemUserRating setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public ItemUserRating setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public ItemUserRating setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ItemUserRating setRatingType(UserRatingType ratingType) {
        this.ratingType = ratingType;
        return this;
    }

    public ItemUserRating setUser(User user) {
        this.user = user;
        return this;
    }

    @Override
    public void bind(ItemUserRatingBinding binding) {
        binding.setRatingLabel(comment);
        binding.setAccented(selected);
        binding.setClickListener(clickListener);
        binding.setRatingType(ratingType);
        binding.setUser(user);
    }
}
