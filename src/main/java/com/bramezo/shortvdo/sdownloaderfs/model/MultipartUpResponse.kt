/*
 * Holds an upload reply: a status, a message, zero-default counters and a nullable Nexttaktime
 * string.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

class MultipartUpResponse {


var status:Boolean=false
var message:String?=null
var maxId:Int=0
var Availabletak:Int=0
var Completedtak:Int=0
var Invlidtak:Int=0
var Blocktype:Int=0
var Nexttaktime:String?=null
}
