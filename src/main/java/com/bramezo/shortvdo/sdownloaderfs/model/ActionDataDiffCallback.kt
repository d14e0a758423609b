/*
 * Supplies DiffUtil with list sizes and item comparisons by casting each element to ActionHelp and
 * matching on id. An element of any other type throws ClassCastException.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

import androidx.recyclerview.widget.DiffUtil

class ActionDataDiffCallback(private val mOldEmployeeList: List<Any>, private val mNewEmployeeList: List<Any>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return mOldEmployeeList.size
    }

    override fun getNewListSize(): Int {
        return mNewEmployeeList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (mOldEmployeeList[oldItemPosition] as ActionHelp).id == (mNewEmployeeList[newItemPosition] as ActionHelp).id
    }

    /**
     * Compares only ids, like areItemsTheSame. An item keeps its id but has other fields changed
     * still counts as unchanged, so it is not rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val id = (mOldEmployeeList[oldItemPosition] as ActionHelp).id
        val id1 = (mNewEmployeeList[newItemPosition] as ActionHelp).id
        return id == id1
    }

    /**
     * The base class returns null here, so no partial-change payload is produced.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
