/*
 * Plain mutable holder whose three fields start empty rather than null.
 */
package com.bramezo.shortvdo.sdownloaderfs.model

/**
 * One notification of the support list: the question's subject and message, and the answer
 * (empty until answered).
 */
class Notificationm {
    var subject: String = ""
    var message: String = ""
    var answer: String = ""
}
