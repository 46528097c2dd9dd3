/*
 * Represents a language choice in a list: a Language, a selection flag and a click callback are
 * stored by setters that each return this, then copied into the generated binding by bind.
 */
package quadalin.lovechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemLanguageBinding;
import quadalin.lovechat.model.entity.Language;
import quadalin.telefake.R;

public class ItemLanguage extends BindingClass<ItemLanguageBinding> {

    /**
     * This is a boxed Boolean, so it holds null until setSelected is called.
     */
    protected Boolean selected;
    protected Language language;
    protected Function0<Unit> onClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_language;
    }

    @Override
    public void bind(ItemLanguageBinding binding) {
        binding.setSelected(selected);
        binding.setLanguage(language);
        binding.setClickCallback(onClick);
    }

    public ItemLanguage setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public ItemLanguage setLanguage(Language language) {
        this.language = language;
        return this;
    }

    public ItemLanguage setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
        return this;
    }
}
