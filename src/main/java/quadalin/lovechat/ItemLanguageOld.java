/*
 * Represents the older language row, binding a Language and a click callback. Unlike ItemLanguage
 * it has no selection flag and declares no setters, so its protected fields can only be assigned
 * from its package or from subclasses.
 */
package quadalin.lovechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemLanguageOldBinding;
import quadalin.lovechat.model.entity.Language;
import quadalin.telefake.R;

public class ItemLanguageOld extends BindingClass<ItemLanguageOldBinding> {
    protected Language language;


    protected Function0<Unit> onClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_language_old;
    }

    @Override
    public void bind(ItemLanguageOldBinding binding) {
        binding.setLanguage(language);
        binding.setClickCallback(onClick);
    }
}
