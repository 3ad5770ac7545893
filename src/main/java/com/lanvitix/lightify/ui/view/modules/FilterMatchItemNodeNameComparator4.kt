/*
 * Orders nodes by name through compareValues, so a null name sorts before any non-null one.
 */
package com.lanvitix.lightify.ui.view.modules

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import java.util.Comparator

class FilterMatchItemNodeNameComparator4 : Comparator<ImmutableNode> {
    override fun compare(o1: ImmutableNode, o2: ImmutableNode): Int = compareValues(o1.name, o2.name)
}
