/*
 * Feeds bottom-navigation selections into an Rx stream: each chosen MenuItem goes onto the shared
 * PublishSubject, and returning true keeps it shown as selected.
 */
package com.lanvitix.lightify.ui.view.dashboard

import android.view.MenuItem

import com.google.android.material.bottomnavigation.BottomNavigationView

import io.reactivex.subjects.PublishSubject

internal class NavigationItemListener(private val subject: PublishSubject<MenuItem>) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        subject.onNext(item)
        return true
    }
}
