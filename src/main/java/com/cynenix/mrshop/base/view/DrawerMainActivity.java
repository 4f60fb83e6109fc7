package com.cynenix.mrshop.base.view;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.R;

/**
 * The drawer variant of the main shell: the same screen inside a drawer layout whose toggle sits
 * on the toolbar.
 */
public class DrawerMainActivity extends MainActivity {

    private Drawer drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        View shell = content.getChildAt(0);
        content.removeView(shell);
        DrawerLayout layout = new DrawerLayout(this);
        layout.addView(shell);
        content.addView(layout);
        drawer = new Drawer(layout, new ActionBarDrawerToggle(this, layout, (Toolbar) findViewById(R.id.toolbar),
                R.string.app_name, R.string.app_name));
        layout.addDrawerListener(drawer.getDrawerToggle());
        drawer.getDrawerToggle().syncState();
    }

    public Drawer getDrawer() {
        return drawer;
    }

    /**
     * Closes the drawer, back on the root level.
     */
    public void resetDrawer() {
        drawer.layout.closeDrawers();
    }

    public static class Drawer {
        private final DrawerLayout layout;
        private final ActionBarDrawerToggle toggle;

        Drawer(DrawerLayout layout, ActionBarDrawerToggle toggle) {
            this.layout = layout;
            this.toggle = toggle;
        }

        public ActionBarDrawerToggle getDrawerToggle() {
            return toggle;
        }
    }
}
