/*
 * Edits a member's own club profile, then leaves the club. Another user owns the club and the
 * signed-in user joins as a plain member, so the dashboard opens in member view. Profile fields
 * are replaced and visibility is turned off. The stored membership is then checked field by field.
 * Leaving is cancelled once through its dialog before it is confirmed, which returns to home.
 */
package com.elvito.club

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** A member's own profile in a club: edited and saved, then the member leaves the club. */
class MyMembershipProfileTest : ClubTest() {
    @Test fun memberEditsTheirClubProfileThenLeavesTheClub() {
        val zoe = addUser("Zoe Grant")
        val ann = signIn()
        // The other user manages the club, so the signed-in user stays a plain member.
        val club = backend.store.clubs.addClub("Riverside Boccia", zoe.id)
        val membership = backend.store.clubs.addMembership(club, ann.id, "member", "active")
        membership.classification = "BC3"
        membership.visible = true
        openDashboard("Riverside Boccia", view = "Member view")
        scrollTo("Club profile").performClick()
        waitFor("My club profile")
        waitFor("BC3")
        // The seeded visible = true shows as the switch on.
        switch("Visible to other members").assertIsOn()

        type("Classification", "BC2")
        type("Bio", "Plays on Tuesdays")
        type("Emergency contact name", "Sam Lee")
        type("Emergency contact phone", "902-555-0101")
        type("Medical notes", "Uses a ramp")
        switch("Visible to other members").performClick().assertIsOff()
        button("Save profile").performClick()
        // All fields are sent in one save, so the test waits on one of them and then checks the
        // rest.
        waitForStore("profile saved") { membership.medicalNotes == "Uses a ramp" }
        assertEquals("BC2", membership.classification)
        assertEquals("Plays on Tuesdays", membership.bio)
        assertEquals("Sam Lee", membership.emergencyContactName)
        assertEquals("902-555-0101", membership.emergencyContactPhone)
        assertEquals(false, membership.visible)
        snackbar("Profile saved")

        // Leaving asks first; Cancel stays, Leave goes home without the club.
        button("Leave Club").performClick()
        waitFor("Leave club?")
        button("Cancel").performClick()
        waitUntilGone("Leave club?")
        // The dialog's Leave is tapped without a separate wait, because button() itself waits for
        // the label.
        button("Leave Club").performClick()
        button("Leave").performClick()
        // Home's text shows the app left the club; the membership must then be gone from the store
        // and the club name from the screen.
        waitFor("Your boccia at a glance")
        assertNull(backend.store.clubs.membership(club, ann.id))
        assertFalse("Riverside Boccia" in screenText())
    }
}
