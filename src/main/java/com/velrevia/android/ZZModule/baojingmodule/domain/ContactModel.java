/*
 * Contact entry holding a name, a phone number and an index letter derived from the name via
 * FirstLetterUtil when constructed. getContacts builds a fixed sample list of mixed Chinese,
 * Latin, numeric and symbol names, then sorts it with LetterComparator before returning it.
 */
package com.velrevia.android.ZZModule.baojingmodule.domain;

import com.nanchen.wavesidebar.FirstLetterUtil;
import com.velrevia.android.ZZModule.baojingmodule.utils.LetterComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactModel {


  /**
   * Grouping key set in the constructor from the name's first letter; it is held separately from
   * name.
   */
  private String index;
  private String name;
  private String phone;

  public ContactModel(String name, String phone) {
// Index is derived only here, before the fields are assigned; a later setName does not recompute
// it.
this.index= FirstLetterUtil.getFirstLetter(name);
    this.name = name;
    this.phone = phone;
  }

  public String getIndex() {
    return index;
  }

  /**
   * Overrides the derived index directly, leaving name unchanged.
   */
  public void setIndex(String index) {
    this.index = index;
  }

  public String getName() {
    return name;
  }

  /**
   * Changes only the name; index keeps the value derived from the constructor's name.
   */
  public void setName(String name) {
    this.name = name;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * Returns a new mutable list on every call. Phone numbers repeat across entries and nothing
   * enforces uniqueness of names or numbers.
   */
  public static List<ContactModel> getContacts() {
    final List<ContactModel> contacts = new ArrayList<>();
    contacts.add(new ContactModel("Andy", "10000000001"));
    contacts.add(new ContactModel("阿姨", "10000000002"));
    contacts.add(new ContactModel("爸爸", "10000000003"));
    contacts.add(new ContactModel("Bear", "10000000004"));
    contacts.add(new ContactModel("BiBi", "10000000005"));
    contacts.add(new ContactModel("CiCi", "10000000006"));
    contacts.add(new ContactModel("刺猬", "10000000007"));
    contacts.add(new ContactModel("Dad", "10000000007"));
    contacts.add(new ContactModel("弟弟", "10000000001"));
    contacts.add(new ContactModel("妈妈", "10000000008"));
    contacts.add(new ContactModel("哥哥", "10000000001"));
    contacts.add(new ContactModel("姐姐", "10000000009"));
    contacts.add(new ContactModel("奶奶", "10000000010"));
    contacts.add(new ContactModel("爷爷", "10000000011"));
    contacts.add(new ContactModel("哈哈", "10000000012"));
    contacts.add(new ContactModel("测试", "10000000001"));
    contacts.add(new ContactModel("自己", "10000000001"));
    contacts.add(new ContactModel("周一", "10000000001"));
    contacts.add(new ContactModel("周二", "10000000001"));
    contacts.add(new ContactModel("周三", "10000000001"));
    contacts.add(new ContactModel("刘一", "10000000001"));
    contacts.add(new ContactModel("刘二", "10000000001"));
    contacts.add(new ContactModel("刘三", "10000000001"));
    contacts.add(new ContactModel("吴一", "10000000001"));
    contacts.add(new ContactModel("吴二", "10000000001"));
    contacts.add(new ContactModel("吴三", "10000000001"));
    contacts.add(new ContactModel("吴四", "10000000001"));
    contacts.add(new ContactModel("吴五", "10000000001"));
    contacts.add(new ContactModel("吴六", "10000000001"));
    contacts.add(new ContactModel("吴七", "10000000001"));
    contacts.add(new ContactModel("吴八", "10000000001"));
    contacts.add(new ContactModel("吴九", "10000000001"));
    contacts.add(new ContactModel("吴十", "10000000001"));
    contacts.add(new ContactModel("吴十一", "10000000001"));
    contacts.add(new ContactModel("郭一", "10000000001"));
    contacts.add(new ContactModel("郭二", "10000000001"));
    contacts.add(new ContactModel("郭三", "10000000001"));
    contacts.add(new ContactModel("You", "10000000001"));
    contacts.add(new ContactModel("NearLy", "10000000001"));
    contacts.add(new ContactModel("Hear", "10000000001"));
    contacts.add(new ContactModel("Where", "10000000001"));
    contacts.add(new ContactModel("怕", "10000000001"));
    contacts.add(new ContactModel("嘻嘻", "10000000001"));
      // These names start with digits, symbols or a lowercase letter, so their index is whatever
      // FirstLetterUtil returns for such input.
      contacts.add(new ContactModel("123", "10000000001"));
      contacts.add(new ContactModel("1508022", "10000000001"));
      contacts.add(new ContactModel("2251", "10000000001"));
      contacts.add(new ContactModel("****", "10000000001"));
      contacts.add(new ContactModel("####", "10000000001"));
      contacts.add(new ContactModel("w asad ", "10000000001"));
      contacts.add(new ContactModel("我爱你", "10000000001"));
      contacts.add(new ContactModel("一百二十二", "10000000001"));
      contacts.add(new ContactModel("壹", "10000000001"));
      contacts.add(new ContactModel("I", "10000000001"));
      contacts.add(new ContactModel("肆", "10000000001"));
      contacts.add(new ContactModel("王八蛋", "10000000001"));
      contacts.add(new ContactModel("zzz", "10000000001"));
      contacts.add(new ContactModel("呵呵哒", "10000000001"));
      contacts.add(new ContactModel("叹气", "10000000001"));
      contacts.add(new ContactModel("北风", "10000000001"));
      contacts.add(new ContactModel("欢迎关注", "10000000001"));
      contacts.add(new ContactModel("西西", "10000000001"));
      contacts.add(new ContactModel("东南", "10000000001"));
      contacts.add(new ContactModel("成都", "10000000001"));
      contacts.add(new ContactModel("四川", "10000000001"));
      contacts.add(new ContactModel("爱上学", "10000000001"));
      contacts.add(new ContactModel("爱吖校推", "10000000001"));
    // The list is sorted in place after every entry is added. Collections.sort is stable, so
    // entries the comparator treats as equal keep the order of the add calls above.
    Collections.sort(contacts, new LetterComparator());
    return contacts;
  }

}
