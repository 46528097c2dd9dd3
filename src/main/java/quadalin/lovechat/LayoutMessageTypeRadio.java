/*
 * Feeds messageType into a LayoutMessageTypeRadioBinding as its selected type for the
 * layout_message_type_radio layout; the field is an Integer, so it starts as null.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.LayoutMessageTypeRadioBinding;

public class LayoutMessageTypeRadio extends BindingClass<LayoutMessageTypeRadioBinding>{

    protected Integer messageType;

    @Override
    public int getLayoutId() {
        return quadalin.telefake.R.layout.layout_message_type_radio;
    }

    @Override
    public void bind(LayoutMessageTypeRadioBinding binder) {
        binder.setSelectedType(messageType);
    }

}
