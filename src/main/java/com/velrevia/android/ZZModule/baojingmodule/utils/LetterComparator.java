package com.velrevia.android.ZZModule.baojingmodule.utils;

import com.velrevia.android.ZZModule.baojingmodule.domain.ContactModel;

import java.util.Comparator;

/**
 * Orders contacts by their index letter, A to Z, with "#" (names not starting with a letter) last;
 * contacts with the same index keep name order.
 */
public class LetterComparator implements Comparator<ContactModel> {

    @Override
    public int compare(ContactModel l, ContactModel r) {
        String a = l.getIndex();
        String b = r.getIndex();
        if (!a.equals(b)) {
            if (a.equals("#")) {
                return 1;
            }
            if (b.equals("#")) {
                return -1;
            }
            return a.compareTo(b);
        }
        return l.getName().compareTo(r.getName());
    }
}
