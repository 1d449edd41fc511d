// Stand-in for the phonemask library's ValueListener: told the number typed so far as
// "+" + region + digits, without the mask's characters.
package com.github.vacxe.phonemask;

public interface ValueListener {
    void onPhoneChanged(String phoneNumber);
}
