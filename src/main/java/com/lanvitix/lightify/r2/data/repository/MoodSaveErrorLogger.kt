/*
 * Consumer for doOnError that ignores the error; the stream still fails.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Consumer

object MoodSaveErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable?) {

        //Intentionally left blank

    }

}
