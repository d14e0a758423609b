/*
 * Stand-in for firebase-common-ktx (not served here): the Firebase entry object that the
 * analytics extension hangs on.
 */
package com.google.firebase.ktx

object Firebase
