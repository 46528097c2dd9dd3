/*
 * Describes a square avatar list item. Its name, selection flag and click callback are set through
 * chained setters and then copied into the generated binding by bind.
 */
package quadalin.lovechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemAvatarSquareBinding;
import quadalin.telefake.R;

public class ItemAvatarSquare extends BindingClass<ItemAvatarSquareBinding> {
    protected String name;
    protected Boolean selected;
    protected Function0<Unit> onClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_avatar_square;
    }

    @Override
    public void bind(ItemAvatarSquareBinding binding) {
        // The name field is passed to the binding's avatar URL variable, so whatever string is
        // stored in name is what the layout receives as its avatar URL.
        binding.setAvatarUrl(name);
        binding.setSelected(selected);
        binding.setOnClick(onClick);
    }

    public ItemAvatarSquare setName(String name) {
        this.name = name;
        return this;
    }

    public ItemAvatarSquare setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public ItemAvatarSquare setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
        return this;
    }
}
