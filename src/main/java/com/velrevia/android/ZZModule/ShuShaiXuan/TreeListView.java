package com.velrevia.android.ZZModule.ShuShaiXuan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView over a flat list of DATA nodes. The tree is built from the nodes' parentid links and
 * shown through TreeAdapter: roots first, a tap on a branch expands it (closing the others), a tap
 * on a leaf selects it (TreeAdapter.SelectCurId / SelectCurName / firstleixingName).
 * The list may be filled after construction; the tree is rebuilt when its size has changed.
 */
public class TreeListView extends ListView implements AdapterView.OnItemClickListener {
    private List<DATA> mNodes;
    private int mBuiltSize = -1;
    private TreeAdapter mAdapter;

    public TreeListView(Context context, List<DATA> nodes) {
        super(context);
        mNodes = nodes;
        setOnItemClickListener(this);
        rebuildIfChanged();
    }

    public TreeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNodes = new ArrayList<DATA>();
        setOnItemClickListener(this);
    }

    private void rebuildIfChanged() {
        if (mNodes.size() == mBuiltSize) {
            return;
        }
        mBuiltSize = mNodes.size();
        List<DATA> roots = new ArrayList<DATA>();
        for (DATA node : mNodes) {
            DATA parent = null;
            for (DATA candidate : mNodes) {
                if (candidate != node && candidate.getId() != null && candidate.getId().equals(node.getParentid())) {
                    parent = candidate;
                    break;
                }
            }
            if (parent == null) {
                if (!roots.contains(node)) {
                    roots.add(node);
                }
            } else {
                node.setParent(parent);
                parent.addNode(node);
            }
        }
        mAdapter = new TreeAdapter(getContext(), roots);
        mAdapter.setExpandLevel(0);
        setAdapter(mAdapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rebuildIfChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        rebuildIfChanged();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mAdapter.ExpandOrCollapse(position);
    }
}
