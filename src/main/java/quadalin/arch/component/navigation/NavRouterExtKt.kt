/*
 * Connects a BottomNavigationView to several navigation graphs, giving each tab its own host and
 * back stack. The setup reuses or creates hosts, offers the launch intent to each host as a deep
 * link, attaches only the selected tab, installs the selection listener, and then switches to a
 * deep-linked tab.
 */
package quadalin.arch.component.navigation

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One NavHostFragment per graph, each keeping its own back stack. The menu item ids are the
 * graph ids; selecting an item attaches its host and detaches the others. The LiveData holds the
 * NavController of the selected tab.
 */
fun BottomNavigationView.bindNavigation(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedController = MutableLiveData<NavController>()
    // Maps graph id to host tag. The listener uses it to find the chosen host and to detach all
    // the others.
    val tags = mutableMapOf<Int, String>()
    var deepLinkedId: Int? = null

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        // Finding an existing host by its tag lets restored tabs be reused instead of being added
        // twice.
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        val graphId = host.navController.graph.id
        tags[graphId] = tag
        // If several graphs accept the intent, the last one in the list wins.
        if (host.navController.handleDeepLink(intent)) deepLinkedId = graphId
        fragmentManager.beginTransaction().apply {
            // The menu item id must equal the graph id. If no graph matches the current selection,
            // no host is attached and the LiveData stays empty.
            if (graphId == selectedItemId) {
                attach(host)
                setPrimaryNavigationFragment(host)
                selectedController.value = host.navController
            } else detach(host)
        }.commitNow()
    }

    setOnItemSelectedListener { item ->
        val tag = tags[item.itemId] ?: return@setOnItemSelectedListener false
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment
        fragmentManager.beginTransaction().apply {
            tags.values.filter { it != tag }.forEach { detach(fragmentManager.findFragmentByTag(it)!!) }
            attach(host)
            setPrimaryNavigationFragment(host)
        }.commit()
        selectedController.value = host.navController
        true
    }
    // This runs after the listener is installed, so changing selectedItemId goes through the
    // listener and swaps the attached host.
    deepLinkedId?.let { if (it != selectedItemId) selectedItemId = it }
    return selectedController
}
