/*
 * Holds a string status, two messages and nullable lists of Query and SubQuery entries with titles
 * and ids.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Inner Query and SubQuery hold their outer SelectQuery, so serializing an entry also writes that
 * SelectQuery.
 */
class SelectQuery : Serializable {
    var message: String? = null
    var messageHindi: String? = null
    var query: ArrayList<Query>? = null
    var status: String? = null
    var subQuery: ArrayList<SubQuery>? = null

    /**
     * Lists print through ArrayList.toString, which calls each entry's toString; unset fields
     * print as null.
     */
    override fun toString(): String {
        return "ClassPojo [messageHindi = $messageHindi, query = $query, message = $message, subQuery = $subQuery, status = $status]"
    }
    inner class Query : Serializable{
        var Title: String? = null
        var id: String? = null
        override fun toString(): String {
            return "ClassPojo [Title = $Title, id = $id]"
        }
    }
    inner class SubQuery : Serializable{
        var Title: String? = null
        var id: String? = null
        var queryId: String? = null
        override fun toString(): String {
            return "ClassPojo [Title = $Title, id = $id, queryId = $queryId]"
        }
    }
}
