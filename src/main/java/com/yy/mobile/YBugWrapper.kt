/*
 * Provides an initialization entry point whose body performs no work.
 */
package com.yy.mobile

object YBugWrapper {
    fun initYBugWrapper() {

    }
}
