/*
 * Models one node of a selectable tree, holding a display name, a value, its own id, its parent's
 * id, a direct parent reference, a list of children, and flags for checked, expanded and checkbox
 * display. Level, ancestor and collapsed-ancestor queries recurse upward through the parent
 * reference until they reach a node whose parent is null. The adapter descends through the
 * children list to flatten the tree. Equality compares ids only, so every contains and remove on a
 * child list matches nodes by id rather than by identity.
 */
package com.velrevia.android.ZZModule.ShuShaiXuan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DATA implements Serializable {
    public String name;//五级名称
    public String value;//五级编号
    public String id;//树的节点id
    public String parentid;//父级节点id
    /**
     * Null marks a root for isRoot, getLevel and every upward walk; only setParent changes it, and
     * the parentid string plays no part.
     */
    private DATA parent = null;//父级节点
    /**
     * Child list that addNode keeps free of repeated ids.
     */
    private List<DATA> data = new ArrayList<DATA>();
    private boolean isChecked = false;//是否被选中
    /**
     * Starts expanded, so a new node hides none of its descendants until something collapses it.
     */
    private boolean isExpand = true;
    private boolean hasCheckBox = true;

    /**
     * Filled only by setParents; getParent and the upward walks never read it.
     */
    private List<DATA> parents = new ArrayList<DATA>();
    public DATA(String name, String parentid, String id){
        this.name= name;
        this.parentid=parentid;
        this.id=id;
    }

    public DATA(String name,String value, String parentid, String id){
        this.name= name;
        this.value= value;
        this.parentid=parentid;
        this.id=id;
    }
    /**
     * Only this constructor sets the initial checked state; the others leave it false.
     */
    public DATA(String name,String value, String parentid, String id,boolean isChecked,boolean isGen){
        this.name= name;
        this.value= value;
        this.parentid=parentid;
        this.id=id;
        this.value= value;
        this.isChecked = isChecked;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    /**
     * 设置父节点，根节点无须设置
     *
     * @param node
     */
    public void setParents(DATA node) {
        // Skips null and any node whose id is already in the list.
        if (node != null && !parents.contains(node)) {
            parents.add(node);
        }
    }

    public DATA getParent() {
        return parent;
    }

    public void setParent(DATA parent) {
        this.parent = parent;
    }

    public List<DATA> getChildrens() {
        return data;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isExplaned() {
        return isExpand;
    }

    public void setExplaned(boolean isExplaned) {
        this.isExpand = isExplaned;
    }

    /**
     * 是否包含chekbox
     *
     * @return
     */
    public boolean hasCheckBox() {
        return hasCheckBox;
    }

    public void setHasCheckBox(boolean hasCheckBox) {
        this.hasCheckBox = hasCheckBox;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    /**
     * 添加节点
     *
     * @param node
     */
    public void addNode(DATA node) {
        // A node is ignored if a child with the same id is already present, even when it is a
        // different object.
        if (!data.contains(node)) {
            data.add(node);
        }
    }

    /**
     * 删除节点
     *
     * @param node
     */
    public void removeNode(DATA node) {
        // Removal matches by id, so an equal-id copy removes the stored child.
        if (data.contains(node)) {
            data.remove(node);
        }
    }

    /**
     * List.remove(int) throws IndexOutOfBoundsException when location is outside the list.
     */
    public void removeNode(int location) {
        data.remove(location);
    }
    /**
     * 清除所有子节点
     */
    public void clears() {
        data.clear();
    }

    /**
     * 判特定节点是否为当前节点父级节点
     *
     * @param node
     * @return
     */
    public boolean isParent(DATA node) {
        // Walks up the ancestors and returns true if any of them has the node's id; a root returns
        // false.
        if (this.parent == null) {
            return false;
        }
        if (parent.equals(node)) {
            return true;
        }
        return parent.isParent(node);
    }

    /**
     * 当前节点层级
     *
     * @return
     */
    public int getLevel() {
        // Recomputed on every call by walking up: a root is 0, its child 1, and a grandchild 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * 判断是否有上级节点被收起
     *
     * @return
     */
    public boolean isParentCollapsed() {
        // Looks only at ancestors, not at this node, and returns true as soon as one of them is
        // collapsed.
        if (parent == null)
            return false;
        if (!parent.isExplaned()) {
            return true;
        }
        return parent.isParentCollapsed();
    }

    /**
     * 是否叶子节点
     *
     * @return
     */
    public boolean isLeaf() {
        if (data.size() < 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Two nodes are equal when their ids match; this node's id must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        DATA d = (DATA) obj;
        return this.id.equals(d.getId());
    }
}
