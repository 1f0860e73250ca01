// Stand-in for Fragmentation (me.yokeyword.fragmentation): an AppCompatActivity that loads a root
// fragment into a container; the fragments above it come and go on the fragment back stack, which
// the back key pops.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity implements ISupportActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, (Fragment) toFragment).commit();
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        // Returns an animator with no animations, while Fragmentation's default is a vertical
        // animator.
        return new FragmentAnimator();
    }
}
