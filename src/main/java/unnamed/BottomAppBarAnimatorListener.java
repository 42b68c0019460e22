package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
	public final BottomAppBar bottomAppBar;

	public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
		super();
		this.bottomAppBar = bottomAppBar;
	}

	@Override  // android.animation.AnimatorListenerAdapter
	public void onAnimationEnd(Animator animator) {
		BottomAppBar.w(this.bottomAppBar);
	}

	@Override  // android.animation.AnimatorListenerAdapter
	public void onAnimationStart(Animator animator) {
		// Counts up on every start. A cancelled animation still receives onAnimationEnd, so each
		// start is matched by an end.
		++this.bottomAppBar.a0;
	}
}
