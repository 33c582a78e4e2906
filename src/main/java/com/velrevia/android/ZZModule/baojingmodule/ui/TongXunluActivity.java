/*
 * onCreate asks for READ_CONTACTS through performCodeWithPermission. With the permission,
 * readContacts builds a sorted list and showContacts binds it; without it, an empty list is bound,
 * so only the empty view shows. The adapter and the click listener close over the same list, so a
 * list position indexes it directly.
 */
package com.velrevia.android.ZZModule.baojingmodule.ui;

import android.Manifest;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.baojingmodule.domain.ContactModel;
import com.velrevia.android.ZZModule.baojingmodule.utils.LetterComparator;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Phone-book picker: lists the phone's contacts in letter order; a tap posts the ContactModel on
 * the default EventBus (ContactsDetailsActivity fills its form from it) and closes the screen.
 */
public class TongXunluActivity extends CommonWithToolbarActivity {

    private ListView mList;
    private TextView mEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tong_xunlu);
        setTitle("通讯录");
        mList = findViewById(R.id.tongxunlu_list);
        mEmpty = findViewById(R.id.tongxunlu_empty);
        performCodeWithPermission("选择紧急联系人需要读取通讯录", new PermissionCallback() {
            @Override
            public void hasPermission() {
                showContacts(readContacts());
            }

            @Override
            public void noPermission() {
                ToastUtils.showShortToast("没有读取通讯录的权限");
                showContacts(new ArrayList<ContactModel>());
            }
        }, Manifest.permission.READ_CONTACTS);
    }

    private List<ContactModel> readContacts() {
        List<ContactModel> contacts = new ArrayList<>();
        // Phone.CONTENT_URI returns one row per phone number, so a contact with two numbers
        // appears twice. The projection order fixes the column indexes read below: 0 is the name,
        // 1 is the number.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // query may return null, for example when the provider is unavailable; the result is then
        // an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                // Rows lacking a name or a number are dropped so every ContactModel has both.
                if (name != null && phone != null) {
                    contacts.add(new ContactModel(name, phone));
                }
            }
            // Closed once all rows are read, to release the cursor.
            cursor.close();
        }
        // Sorted after reading, so names without a leading letter ("#") end up last, e.g. A, B, …,
        // Z, #.
        Collections.sort(contacts, new LetterComparator());
        return contacts;
    }

    private void showContacts(final List<ContactModel> contacts) {
        // The empty text shows exactly when the list is empty, including the no-permission case.
        mEmpty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        // ArrayAdapter fills text1 with toString(); getView then overwrites both lines with the
        // real values.
        mList.setAdapter(new ArrayAdapter<ContactModel>(this, android.R.layout.simple_list_item_2, android.R.id.text1, contacts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // text1 shows the index letter and the name, e.g. "A  Alice"; text2 shows the
                // number.
                ContactModel contact = contacts.get(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(contact.getIndex() + "  " + contact.getName());
                ((TextView) view.findViewById(android.R.id.text2)).setText(contact.getPhone());
                return view;
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posted before finishing; a non-sticky post reaches only subscribers registered
                // at this moment.
                EventBus.getDefault().post(contacts.get(position));
                finish();
            }
        });
    }
}
