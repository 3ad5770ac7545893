package com.lanvitix.lightify.ui.view.modules

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound reference to the fragment's viewModulesListener property.
 */
internal class ResetSearchUiListenerRef1(receiver: ModulesSearchSortFragment) : MutablePropertyReference0Impl(receiver, ModulesSearchSortFragment::class.java, "viewModulesListener", "getViewModulesListener()Lcom/lanvitix/lightify/ui/view/modules/ModulesSearchSortFragment\$IViewModulesListener;", 0) {

    /**
     * Name and getter signature passed to the base must match the fragment's property; renaming it
     * means updating both.
     */
    override fun get(): Any? {
        return (receiver as ModulesSearchSortFragment).viewModulesListener
    }

    /**
     * A null or a value of another type throws.
     */
    override fun set(value: Any?) {
        (receiver as ModulesSearchSortFragment).viewModulesListener = value as ModulesSearchSortFragment.IViewModulesListener
    }

}
