/*
 * Backs a ListView with a tree of DATA nodes shown as indented rows. The constructor flattens the
 * roots depth-first into two static lists: cache keeps every node in pre-order, and all holds the
 * rows currently shown, which setExpandLevel and filterNode rebuild. A row tap goes through
 * ExpandOrCollapse. A leaf becomes the only checked node, and its id, name and parent's name go
 * into static fields. A branch toggles open or shut and collapses the branches not on its path.
 * The lists and the selection are static, so every adapter instance shares them, and a new adapter
 * empties the lists before refilling them.
 */
package com.velrevia.android.ZZModule.ShuShaiXuan;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrevia.android.R;

import java.util.ArrayList;
import java.util.List;

public class TreeAdapter extends BaseAdapter {
    /**
     * Visible rows; the positions passed to getView, getItem and ExpandOrCollapse index this list.
     */
    public static List<DATA> all = new ArrayList<DATA>();
    /**
     * Every node in pre-order; the visible list is always rebuilt from it, so display order stays
     * parent-before-children.
     */
    public static List<DATA> cache = new ArrayList<DATA>();
    public static List<DATA> allrootNodes;

    /**
     * Name of the node whose id matched parentId in the last quanXuanClick; it is reset to empty
     * before each leaf tap.
     */
    public static String firstleixingName="";//选中节点父级的名称
    public static String SelectCurId;//被选中的Id
    public static String SelectCurName;
    private Context con;
    public TreeAdapter tree = this;
    private LayoutInflater lif;
    /**
     * Minus one means no icon was set, so getView leaves the image as it is.
     */
    private int expandIcon = -1;
    private int collapseIcon = -1;
    boolean hasCheckBox;
    ViewItem vi = null;
    public class ViewItem {
        private CheckBox cb;
        private TextView tv;
        private ImageView flagIcon;
    }

    public TreeAdapter(Context context, List<DATA> rootNodes) {
        con = context;
        allrootNodes = rootNodes;
        lif = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Empties the shared lists left by any earlier adapter; without this, nodes would be
        // listed twice.
        all.removeAll(all);
        cache.removeAll(cache);

        // Afterwards all holds every node, so every row is visible until setExpandLevel or
        // filterNode runs.
        for (int i = 0; i < rootNodes.size(); i++) {
            addNode(rootNodes.get(i));
        }

    }

    /**
     * 添加节点元素及其子节点
     *
     * @param node
     */
    public void addNode(DATA node) {
        // Pre-order: a parent is added before its subtree. Root A with children B and C, where B
        // has child D, gives A, B, D, C.
        all.add(node);
        cache.add(node);

        if (node.isLeaf()) {
            return;
        }

        for (int i = 0; i < node.getChildrens().size(); i++) {
            addNode(node.getChildrens().get(i));
        }
    }

    /**
     * 设置展开图标和合起图标
     *
     * @param expandIcon
     * @param collapseIcon
     */
    public void setCollapseAndExpandIcon(int expandIcon, int collapseIcon) {
        this.collapseIcon = collapseIcon;
        this.expandIcon = expandIcon;
    }

    /**
     * 节点选中和取消选中,子节点递归
     *
     * @param n
     * @param isChecked
     */
    public void checkNode(DATA n, boolean isChecked) {

        // Checks the node and its whole subtree, then unCheckNode may pass the same state up to
        // ancestors.
        n.setChecked(isChecked);

        for (int i = 0; i < n.getChildrens().size(); i++) {
            checkNode(n.getChildrens().get(i), isChecked);
        }

        unCheckNode(n, isChecked);
    }



    /**
     * 选中节点，并取消其他所有节点的选择
     * @param n
     */
    public void quanXuanClick(DATA n, String parentId) {
        // One pass both records the parent's name and leaves n as the only checked node. If no
        // node has parentId, firstleixingName keeps its old value.
        for (int i = 0; i < cache.size(); i++) {
            if (cache.get(i).getId().equals(parentId)){
                //当选中子节点的时候可以拿到父节点id获取父节点名字赋值给上一级类型名字
                firstleixingName= cache.get(i).getName();
            }

            if (cache.get(i).getId().equals(n.getId())) {
                SelectCurId = n.getId();
                SelectCurName=n.getName();
                n.setChecked(true);
            } else {
                cache.get(i).setChecked(false);
            }
        }

    }

    /**
     * 取消选中节点及其子节点
     *
     * @param n
     */
    public void quXiaoClick(DATA n) {

        // Clears the subtree recursively; the parent's state is left alone.
        n.setChecked(false);
        for (int i = 0; i < n.getChildrens().size(); i++) {
            quXiaoClick(n.getChildrens().get(i));
        }

    }


    /**
     * checkbox取消选择
     *
     * @param n
     * @param isChecked
     */
    public void unCheckNode(DATA n, boolean isChecked) {
        // Sets n, then passes the same state to the parent only if every sibling is already
        // checked. With parent P and children X and Y, where Y is checked, calling this on X with
        // true also sets P; if Y is unchecked, it stops at X.
        n.setChecked(isChecked);
        if (n.getParent() == null) {
            return;
        }
        List<DATA> parent = n.getParent().getChildrens();
        boolean hasUncheck = false;
        Log.d("parentSize", parent.get(0).isChecked() + "");
        for (int i = 0; i < n.getParent().getChildrens().size(); i++) {
            if (n.getParent().getChildrens().get(i) != n
                    && !n.getParent().getChildrens().get(i).isChecked()) {
                hasUncheck = true;
                break;
            }
        }

        if (!hasUncheck) {
            unCheckNode(n.getParent(), isChecked);
        }

    }

    /**
     * 获取选中的元素
     *
     * @return 集合
     */
    public List<DATA> getSelectedNode() {
        // Scans cache, not all, so checked nodes inside collapsed branches are included.
        List<DATA> data = new ArrayList<DATA>();
        for (int i = 0; i < cache.size(); i++) {
            DATA n = cache.get(i);
            if (n.isChecked()) {
                data.add(n);
            }
        }
        return data;
    }


    /**
     * 是否显示checkbox
     *
     * @param hasCheckBox
     */
    public void setCheckBox(boolean hasCheckBox) {
        this.hasCheckBox = hasCheckBox;
    }

    /**
     * 收起或展开
     *
     * @param location
     */
    public void ExpandOrCollapse(int location) {

        // location indexes the visible rows, not the full cache.
        DATA n = all.get(location);
        if (n != null) {
            if (n.isLeaf()) {

                 // Cleared first so an earlier selection cannot remain if the new leaf's parent is
                 // not found.
                 SelectCurName="";
                 SelectCurId="";
                 firstleixingName="";

                quanXuanClick(n,n.getParentid());
                tree.notifyDataSetChanged();


                return;
            }

            // Accordion behaviour: the tapped node flips its expand state and every other node is
            // collapsed, except its ancestors. filterNode then rebuilds the visible rows.
            for (DATA dd : all) {

                if (dd.getId().equals(n.getId())) {
                    n.setExplaned(!n.isExplaned());
                    continue;
                }
                // Ancestors of n keep their state so n stays reachable; n's own descendants are
                // collapsed too, so reopening n shows only its direct children.
                if (!n.isParent(dd)) {
                    dd.setExplaned(false);
                }
            }
            // Rebuilds all before notifying, because getCount and getView read all.
            filterNode();
            notifyDataSetChanged();
        }
    }

    /**
     * 初始化展开层次
     *
     * @param level
     */
    public void setExpandLevel(int level) {
        // Nodes above the level are shown expanded, nodes at the level are shown collapsed, and
        // deeper nodes are left out. With level 1, roots are expanded, their children are shown
        // collapsed, and grandchildren are hidden.
        all.clear();
        for (int i = 0; i < cache.size(); i++) {
            DATA n = cache.get(i);
            if (n.getLevel() <= level) {
                if (n.getLevel() < level) {
                    n.setExplaned(true);
                } else {
                    n.setExplaned(false);
                }
                all.add(n);
            }
        }
    }

    /**
     * 过滤不需要显示的节点
     */
    public void filterNode() {
        all.clear();
        for (int i = 0; i < cache.size(); i++) {
            DATA n = cache.get(i);
            // Keeps a node unless some ancestor is collapsed; roots are always kept.
            if (!n.isParentCollapsed() || n.isRoot()) {
                all.add(n);
            }

        }

    }

    @Override
    public int getCount() {

        return all.size();
    }

    @Override
    public Object getItem(int location) {

        return all.get(location);
    }

    @Override
    public long getItemId(int position) {

        // The position is the id, so ids shift whenever all is rebuilt.
        return position;
    }

    @Override
    public View getView(final int location, View convertView, ViewGroup parent) {
        final DATA n = all.get(location);
        // Inflates a row once and keeps its views in the tag so recycled rows skip findViewById.
        if (convertView == null) {

            convertView = lif.inflate(R.layout.list_item, null);

            vi = new ViewItem();
            vi.cb = (CheckBox) convertView.findViewById(R.id.cb);
            vi.flagIcon = (ImageView) convertView.findViewById(R.id.ivec);
            vi.tv = (TextView) convertView.findViewById(R.id.itemvalue);
            // The checkbox takes no input, so taps reach the row; it only reflects n.isChecked().
            vi.cb.setClickable(false);
            vi.cb.setEnabled(false);
            vi.cb.setFocusable(false);
            convertView.setTag(vi);
        } else {
            vi = (ViewItem) convertView.getTag();
            if (vi == null) {
                System.out.println();
            }
        }

        if (n != null) {
            if (vi == null || vi.cb == null) {
                System.out.println();
            }
            vi.cb.setTag(n);
            vi.cb.setChecked(n.isChecked());
            if (n.isLeaf()) {
                // INVISIBLE rather than GONE keeps the icon's space, so leaf text lines up with
                // branch text.
                vi.flagIcon.setVisibility(View.INVISIBLE);
            } else {
                vi.flagIcon.setVisibility(View.VISIBLE);
                if (n.isExplaned()) {
                    if (expandIcon != -1) {
                        vi.flagIcon.setImageResource(expandIcon);
                    }
                } else {
                    if (collapseIcon != -1) {
                        vi.flagIcon.setImageResource(collapseIcon);
                    }
                }
            }
            // Only nodes without children show a checkbox; branches drop it with GONE.
            if (n.getChildrens().size() == 0) {
                vi.cb.setVisibility(View.VISIBLE);
            } else {
                vi.cb.setVisibility(View.GONE);
            }
            // The pattern \s* strips every whitespace character from the shown name.
            vi.tv.setText(n.getName().replaceAll("\\s*",""));
            // Indents 30 pixels per level: a level-2 node gets 60 pixels of left padding.
            convertView.setPadding(30 * n.getLevel(), 3, 3, 3);
        }

        return convertView;
    }






}
