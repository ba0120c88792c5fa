/*
 * Checks usernameDown, which turns a typed account name into its stored form, and usernameUp,
 * which turns a stored name back for display. Both return the name together with a flag that is
 * true only for a phone number. A phone number gains the "+86 " prefix going down and loses it
 * going up, while an e-mail address passes both ways unchanged.
 */
package com.pritezo.melritec.pro.shared.domain.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The account name as stored: mainland phone numbers with "+86 ", e-mail addresses as typed. */
public class UsernameExtensionsTest {

    @Test
    public void aPhoneNumberIsStoredWithTheAreaCodeAndShownWithout() {
        UsernameResult stored = UsernameExtensionsKt.usernameDown("13800138000");
        assertEquals(new UsernameResult("+86 13800138000", true), stored);
        assertEquals(new UsernameResult("13800138000", true), UsernameExtensionsKt.usernameUp(stored.getUsername()));
    }

    @Test
    public void anEmailIsKeptAsTyped() {
        assertEquals(new UsernameResult("li.wei@example.com", false), UsernameExtensionsKt.usernameDown("li.wei@example.com"));
        assertEquals(new UsernameResult("li.wei@example.com", false), UsernameExtensionsKt.usernameUp("li.wei@example.com"));
    }

    @Test
    public void otherInputIsRefusedOrShownUnchanged() {
        // usernameDown throws IllegalArgumentException for a number starting with 12 and for an
        // empty name, so callers must validate the input first.
        assertThrows(IllegalArgumentException.class, () -> UsernameExtensionsKt.usernameDown("12800138000"));
        assertThrows(IllegalArgumentException.class, () -> UsernameExtensionsKt.usernameDown(""));
        // a stored name with another area code or a non-mainland number is not a phone number here
        assertEquals(new UsernameResult("+1 13800138000", false), UsernameExtensionsKt.usernameUp("+1 13800138000"));
        // usernameUp does not throw on such names: it returns them unchanged with the flag false,
        // and null gives null.
        assertEquals(new UsernameResult("+86 12345", false), UsernameExtensionsKt.usernameUp("+86 12345"));
        assertNull(UsernameExtensionsKt.usernameUp(null));
    }
}
