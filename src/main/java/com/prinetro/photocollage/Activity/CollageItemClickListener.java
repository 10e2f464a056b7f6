/*
 * Applies the item a user taps in an adapter-backed list to whichever collage fragment is on
 * screen. A tap first records the tapped item's sortIndex in the static field
 * Collage_Edit_Activity.activeCollage. Then the activity's collageType field chooses one fragment
 * tag, and the fragment found under that tag is cast to its concrete collage class. That
 * fragment's own background-style method is called with the stored index and 0. The activity owns
 * both the item collection and the collageType value, and only reads them at tap time, so both
 * must be set before the first tap.
 */
package com.prinetro.photocollage.Activity;

import android.view.View;

/**
 * Bridges the Android item-click callback to the edit activity. It holds no state of its own
 * beyond the activity reference, so one instance can serve every tap for as long as that activity
 * lives.
 */
final class CollageItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
	/**
	 * Back-reference through which each tap reads collageItems, collageType and the fragment
	 * manager. It is final and set once, so a listener built for one activity instance keeps
	 * pointing at that instance even after the activity is recreated.
	 */
	final Collage_Edit_Activity editActivity;

	/**
	 * Takes the activity whose list and fragments the listener will act on. Nothing is checked
	 * here; a null activity would only fail later, on the first tap, when onItemClick dereferences
	 * it.
	 */
	CollageItemClickListener(Collage_Edit_Activity activity)
	{
		editActivity = activity;
	}

	/**
	 * Runs on each list tap. It writes the chosen index into shared static state, then walks a
	 * chain of collageType comparisons and stops at the first match. The parameters view and id
	 * play no part in the result; only position matters. If collageType equals none of the listed
	 * values, the method ends after the static write with no fragment call, so the choice is
	 * stored but nothing is redrawn.
	 */
	@Override
	public final void onItemClick(android.widget.AdapterView<?> adapterview, View view, int position, long id)
	{
		// The list position is translated through the item's sortIndex rather than used directly,
		// so reordering the items does not change which index a fragment receives. For example, if
		// the third row (position 2) holds an item whose sortIndex is 7, activeCollage becomes 7.
		// The write happens before the type check, so it takes effect even when no branch matches.
		// A position outside the collection makes get fail before anything else runs.
		Collage_Edit_Activity.activeCollage = editActivity.collageItems.get(position).sortIndex;
		// Each branch repeats one pattern: findFragmentByTag with a fixed tag string, a cast to
		// the matching class, and one method call. If no fragment carries that tag, the platform
		// lookup yields null and the call throws a NullPointerException. If a fragment of another
		// class holds the tag, the cast throws a ClassCastException. The type codes follow a fixed
		// numbering. A single digit n selects Collage_n_1. Codes n1 through n9 and the next
		// multiple of ten select Collage_n_2 through Collage_n_11. Three-digit codes n11 and up
		// continue from Collage_n_12. So code 1 gives Collage_1_1 and code 11 gives Collage_1_2.
		if(editActivity.collageType == 1)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_1)editActivity.getFragmentManager().findFragmentByTag("Collage_1_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			// Every branch returns right after its single call, so at most one fragment is updated
			// per tap and later comparisons are never reached once a code matches.
			return;
		} else
		if(editActivity.collageType == 11)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_2)editActivity.getFragmentManager().findFragmentByTag("Collage_1_2")).setBackdrop(Collage_Edit_Activity.activeCollage,0);
			// Code 11 reached Collage_1_2 through setBackdrop, while code 1 called
			// setBackgroundImage. The method name differs per fragment class, so each call must
			// match the class it is cast to, not a shared interface.
			return;
		} else
		if(editActivity.collageType == 12)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_3)editActivity.getFragmentManager().findFragmentByTag("Collage_1_3")).setBackdrop(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 13)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_4)editActivity.getFragmentManager().findFragmentByTag("Collage_1_4")).setBackdrop(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 14)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_5)editActivity.getFragmentManager().findFragmentByTag("Collage_1_5")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			// Codes 14 through 17 use applyBackground. Like every branch, it passes the literal 0
			// as the second argument, so only the first argument changes between taps.
			return;
		} else
		if(editActivity.collageType == 15)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_6)editActivity.getFragmentManager().findFragmentByTag("Collage_1_6")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 16)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_7)editActivity.getFragmentManager().findFragmentByTag("Collage_1_7")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 17)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_8)editActivity.getFragmentManager().findFragmentByTag("Collage_1_8")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 18)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_9)editActivity.getFragmentManager().findFragmentByTag("Collage_1_9")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 19)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_10)editActivity.getFragmentManager().findFragmentByTag("Collage_1_10")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			// Code 19 maps to Collage_1_10 following the n1..n9 rule: 19 is the ninth code after
			// 1, so it selects the tenth variant.
			return;
		} else
		if(editActivity.collageType == 20)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_11)editActivity.getFragmentManager().findFragmentByTag("Collage_1_11")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			// Code 20 belongs to the first family, not the second. It is the multiple of ten that
			// closes the 1x run and selects Collage_1_11. Reading 20 as the first code of family 2
			// would send the tap to a tag that is not on screen.
			return;
		} else
		if(editActivity.collageType == 111)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_12)editActivity.getFragmentManager().findFragmentByTag("Collage_1_12")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			// After 20 the first family continues in three digits: 111 selects Collage_1_12, 112
			// selects Collage_1_13, and so on up to 118 for Collage_1_19. A new variant in this
			// family would take the next three-digit code plus a new branch with its tag.
			return;
		} else
		if(editActivity.collageType == 112)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_13)editActivity.getFragmentManager().findFragmentByTag("Collage_1_13")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 113)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_14)editActivity.getFragmentManager().findFragmentByTag("Collage_1_14")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 114)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_15)editActivity.getFragmentManager().findFragmentByTag("Collage_1_15")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 115)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_16)editActivity.getFragmentManager().findFragmentByTag("Collage_1_16")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 116)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_17)editActivity.getFragmentManager().findFragmentByTag("Collage_1_17")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 117)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_18)editActivity.getFragmentManager().findFragmentByTag("Collage_1_18")).setBackdrop(Collage_Edit_Activity.activeCollage,0);
			// Codes 117 and 118 go back to setBackdrop, so the method used is not constant even
			// within one family. It has to be read from each branch.
			return;
		} else
		if(editActivity.collageType == 118)
		{
			(( com.prinetro.photocollage.Collage.Collage_1_19)editActivity.getFragmentManager().findFragmentByTag("Collage_1_19")).setBackdrop(Collage_Edit_Activity.activeCollage,0);
			// Last branch of the first family; code 118 resolved to tag Collage_1_19. The chain
			// then moves to family 2, starting at the single digit 2.
			return;
		} else
		if(editActivity.collageType == 2)
		{
			(( com.prinetro.photocollage.Collage.Collage_2_1)editActivity.getFragmentManager().findFragmentByTag("Collage_2_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			// Family 2 starts with code 2 for Collage_2_1, then uses 21 through 25 for Collage_2_2
			// through Collage_2_6, with no three-digit codes.
			return;
		} else
		if(editActivity.collageType == 21)
		{
			(( com.prinetro.photocollage.Collage.Collage_2_2)editActivity.getFragmentManager().findFragmentByTag("Collage_2_2")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 22)
		{
			(( com.prinetro.photocollage.Collage.Collage_2_3)editActivity.getFragmentManager().findFragmentByTag("Collage_2_3")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 23)
		{
			(( com.prinetro.photocollage.Collage.Collage_2_4)editActivity.getFragmentManager().findFragmentByTag("Collage_2_4")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 24)
		{
			(( com.prinetro.photocollage.Collage.Collage_2_5)editActivity.getFragmentManager().findFragmentByTag("Collage_2_5")).setBackground(Collage_Edit_Activity.activeCollage,0);
			// Codes 24 and 25 call setBackground on their fragments. That is a method of the
			// Collage_2_5 and Collage_2_6 classes, reached through the cast, not the view
			// background setter.
			return;
		} else
		if(editActivity.collageType == 25)
		{
			(( com.prinetro.photocollage.Collage.Collage_2_6)editActivity.getFragmentManager().findFragmentByTag("Collage_2_6")).setBackground(Collage_Edit_Activity.activeCollage,0);
			// Closes family 2 at code 25. The next check begins family 3 at code 3, which selects
			// Collage_3_1.
			return;
		} else
		if(editActivity.collageType == 3)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_1)editActivity.getFragmentManager().findFragmentByTag("Collage_3_1")).setBackground(Collage_Edit_Activity.activeCollage,0);
			// Code 3 calls setBackground while 31 and 32 call setBackgroundStyle. Neighbouring
			// codes in the same family can reach different methods.
			return;
		} else
		if(editActivity.collageType == 31)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_2)editActivity.getFragmentManager().findFragmentByTag("Collage_3_2")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			// Code 31 selected Collage_3_2, the second variant, matching the rule that code n1
			// maps to variant 2 of family n.
			return;
		} else
		if(editActivity.collageType == 32)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_3)editActivity.getFragmentManager().findFragmentByTag("Collage_3_3")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 33)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_4)editActivity.getFragmentManager().findFragmentByTag("Collage_3_4")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 34)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_5)editActivity.getFragmentManager().findFragmentByTag("Collage_3_5")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 35)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_6)editActivity.getFragmentManager().findFragmentByTag("Collage_3_6")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 36)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_7)editActivity.getFragmentManager().findFragmentByTag("Collage_3_7")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 37)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_8)editActivity.getFragmentManager().findFragmentByTag("Collage_3_8")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 38)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_9)editActivity.getFragmentManager().findFragmentByTag("Collage_3_9")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 39)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_10)editActivity.getFragmentManager().findFragmentByTag("Collage_3_10")).setBackground(Collage_Edit_Activity.activeCollage,0);
			// Code 39 maps to Collage_3_10; the following branch uses 40, the multiple of ten, for
			// Collage_3_11, just as 20 served family 1.
			return;
		} else
		if(editActivity.collageType == 40)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_11)editActivity.getFragmentManager().findFragmentByTag("Collage_3_11")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			// Code 40 selected Collage_3_11. Family 3 then continues with 311 for Collage_3_12
			// through 313 for Collage_3_14.
			return;
		} else
		if(editActivity.collageType == 311)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_12)editActivity.getFragmentManager().findFragmentByTag("Collage_3_12")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 312)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_13)editActivity.getFragmentManager().findFragmentByTag("Collage_3_13")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 313)
		{
			(( com.prinetro.photocollage.Collage.Collage_3_14)editActivity.getFragmentManager().findFragmentByTag("Collage_3_14")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			// Family 3 ended at code 313 (Collage_3_14). Family 4 begins with code 4, which calls
			// setImageAndColor on Collage_4_1.
			return;
		} else
		if(editActivity.collageType == 4)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_1)editActivity.getFragmentManager().findFragmentByTag("Collage_4_1")).setImageAndColor(Collage_Edit_Activity.activeCollage,0);
			// Family 4 spans codes 4, 41 through 50, and 411 through 423, which covers variants 1
			// through 24.
			return;
		} else
		if(editActivity.collageType == 41)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_2)editActivity.getFragmentManager().findFragmentByTag("Collage_4_2")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 42)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_3)editActivity.getFragmentManager().findFragmentByTag("Collage_4_3")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 43)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_4)editActivity.getFragmentManager().findFragmentByTag("Collage_4_4")).setBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 44)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_5)editActivity.getFragmentManager().findFragmentByTag("Collage_4_5")).setBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 45)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_6)editActivity.getFragmentManager().findFragmentByTag("Collage_4_6")).setBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 46)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_7)editActivity.getFragmentManager().findFragmentByTag("Collage_4_7")).setBackgroundImageAndColor(Collage_Edit_Activity.activeCollage,0);
			// Codes 46 through 48 call setBackgroundImageAndColor, and 49 and 50 call
			// setImageAndColor. Both take the same two integer arguments here.
			return;
		} else
		if(editActivity.collageType == 47)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_8)editActivity.getFragmentManager().findFragmentByTag("Collage_4_8")).setBackgroundImageAndColor(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 48)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_9)editActivity.getFragmentManager().findFragmentByTag("Collage_4_9")).setBackgroundImageAndColor(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 49)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_10)editActivity.getFragmentManager().findFragmentByTag("Collage_4_10")).setImageAndColor(Collage_Edit_Activity.activeCollage,0);
			// Code 49 selected Collage_4_10, the tenth variant; 50 follows with Collage_4_11.
			return;
		} else
		if(editActivity.collageType == 50)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_11)editActivity.getFragmentManager().findFragmentByTag("Collage_4_11")).setImageAndColor(Collage_Edit_Activity.activeCollage,0);
			// Code 50 closed the two-digit run of family 4. Three-digit codes start at 411 for
			// Collage_4_12.
			return;
		} else
		if(editActivity.collageType == 411)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_12)editActivity.getFragmentManager().findFragmentByTag("Collage_4_12")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 412)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_13)editActivity.getFragmentManager().findFragmentByTag("Collage_4_13")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 413)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_14)editActivity.getFragmentManager().findFragmentByTag("Collage_4_14")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 414)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_15)editActivity.getFragmentManager().findFragmentByTag("Collage_4_15")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 415)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_16)editActivity.getFragmentManager().findFragmentByTag("Collage_4_16")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 416)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_17)editActivity.getFragmentManager().findFragmentByTag("Collage_4_17")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 417)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_18)editActivity.getFragmentManager().findFragmentByTag("Collage_4_18")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 418)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_19)editActivity.getFragmentManager().findFragmentByTag("Collage_4_19")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 419)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_20)editActivity.getFragmentManager().findFragmentByTag("Collage_4_20")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 420)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_21)editActivity.getFragmentManager().findFragmentByTag("Collage_4_21")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 421)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_22)editActivity.getFragmentManager().findFragmentByTag("Collage_4_22")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 422)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_23)editActivity.getFragmentManager().findFragmentByTag("Collage_4_23")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 423)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_24)editActivity.getFragmentManager().findFragmentByTag("Collage_4_24")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			// Code 423 is the highest in family 4 and selects Collage_4_24. That is 23 variants
			// past code 4, counting 10 two-digit and 13 three-digit codes.
			return;
		} else
		if(editActivity.collageType == 423)
		{
			(( com.prinetro.photocollage.Collage.Collage_4_24)editActivity.getFragmentManager().findFragmentByTag("Collage_4_24")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 5)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_1)editActivity.getFragmentManager().findFragmentByTag("Collage_5_1")).setImageAndBackground(Collage_Edit_Activity.activeCollage,0);
			// Family 5 starts here. Code 5 calls setImageAndBackground on Collage_5_1, and codes
			// 51 through 60 and 511 through 515 cover Collage_5_2 through Collage_5_16.
			return;
		} else
		if(editActivity.collageType == 51)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_2)editActivity.getFragmentManager().findFragmentByTag("Collage_5_2")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 52)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_3)editActivity.getFragmentManager().findFragmentByTag("Collage_5_3")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 53)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_4)editActivity.getFragmentManager().findFragmentByTag("Collage_5_4")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 54)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_5)editActivity.getFragmentManager().findFragmentByTag("Collage_5_5")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 55)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_6)editActivity.getFragmentManager().findFragmentByTag("Collage_5_6")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 56)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_7)editActivity.getFragmentManager().findFragmentByTag("Collage_5_7")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 57)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_8)editActivity.getFragmentManager().findFragmentByTag("Collage_5_8")).setBackdrop(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 58)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_9)editActivity.getFragmentManager().findFragmentByTag("Collage_5_9")).setBackdrop(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 59)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_10)editActivity.getFragmentManager().findFragmentByTag("Collage_5_10")).setImageAndBackground(Collage_Edit_Activity.activeCollage,0);
			// Code 59 maps to Collage_5_10, and code 60, checked next, maps to Collage_5_11
			// through setBackdrop.
			return;
		} else
		if(editActivity.collageType == 60)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_11)editActivity.getFragmentManager().findFragmentByTag("Collage_5_11")).setBackdrop(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 511)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_12)editActivity.getFragmentManager().findFragmentByTag("Collage_5_12")).setBackdrop(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 512)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_13)editActivity.getFragmentManager().findFragmentByTag("Collage_5_13")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 513)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_14)editActivity.getFragmentManager().findFragmentByTag("Collage_5_14")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 514)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_15)editActivity.getFragmentManager().findFragmentByTag("Collage_5_15")).setBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 515)
		{
			(( com.prinetro.photocollage.Collage.Collage_5_16)editActivity.getFragmentManager().findFragmentByTag("Collage_5_16")).setBackground(Collage_Edit_Activity.activeCollage,0);
			// Family 5 ended at 515 (Collage_5_16). Family 6 runs from code 6 through 70 and then
			// 611 through 617, reaching Collage_6_18.
			return;
		} else
		if(editActivity.collageType == 6)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_1)editActivity.getFragmentManager().findFragmentByTag("Collage_6_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 61)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_2)editActivity.getFragmentManager().findFragmentByTag("Collage_6_2")).setBackgroundResourceAndColor(Collage_Edit_Activity.activeCollage,0);
			// Codes 61 and 62 call setBackgroundResourceAndColor, a method name used only by
			// Collage_6_2 and Collage_6_3 among the branches.
			return;
		} else
		if(editActivity.collageType == 62)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_3)editActivity.getFragmentManager().findFragmentByTag("Collage_6_3")).setBackgroundResourceAndColor(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 63)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_4)editActivity.getFragmentManager().findFragmentByTag("Collage_6_4")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 64)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_5)editActivity.getFragmentManager().findFragmentByTag("Collage_6_5")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 65)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_6)editActivity.getFragmentManager().findFragmentByTag("Collage_6_6")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 66)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_7)editActivity.getFragmentManager().findFragmentByTag("Collage_6_7")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 67)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_8)editActivity.getFragmentManager().findFragmentByTag("Collage_6_8")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			// Codes 67 and 68 call applyBackground. Codes 614 and 615 later in the family do the
			// same, while 616 and 617 switch to setBackground.
			return;
		} else
		if(editActivity.collageType == 68)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_9)editActivity.getFragmentManager().findFragmentByTag("Collage_6_9")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 69)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_10)editActivity.getFragmentManager().findFragmentByTag("Collage_6_10")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 70)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_11)editActivity.getFragmentManager().findFragmentByTag("Collage_6_11")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			// Code 70 selected Collage_6_11. Family 6 then continues at 611 for Collage_6_12.
			return;
		} else
		if(editActivity.collageType == 611)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_12)editActivity.getFragmentManager().findFragmentByTag("Collage_6_12")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 612)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_13)editActivity.getFragmentManager().findFragmentByTag("Collage_6_13")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 613)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_14)editActivity.getFragmentManager().findFragmentByTag("Collage_6_14")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 614)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_15)editActivity.getFragmentManager().findFragmentByTag("Collage_6_15")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 615)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_16)editActivity.getFragmentManager().findFragmentByTag("Collage_6_16")).applyBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 616)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_17)editActivity.getFragmentManager().findFragmentByTag("Collage_6_17")).setBackground(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 617)
		{
			(( com.prinetro.photocollage.Collage.Collage_6_18)editActivity.getFragmentManager().findFragmentByTag("Collage_6_18")).setBackground(Collage_Edit_Activity.activeCollage,0);
			// Family 7 uses only codes 7 and 71 through 77, for Collage_7_1 through Collage_7_8,
			// so it never reaches a multiple of ten or three digits. Every one of these calls
			// setBackgroundImage.
			return;
		} else
		if(editActivity.collageType == 7)
		{
			(( com.prinetro.photocollage.Collage.Collage_7_1)editActivity.getFragmentManager().findFragmentByTag("Collage_7_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 71)
		{
			(( com.prinetro.photocollage.Collage.Collage_7_2)editActivity.getFragmentManager().findFragmentByTag("Collage_7_2")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 72)
		{
			(( com.prinetro.photocollage.Collage.Collage_7_3)editActivity.getFragmentManager().findFragmentByTag("Collage_7_3")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 73)
		{
			(( com.prinetro.photocollage.Collage.Collage_7_4)editActivity.getFragmentManager().findFragmentByTag("Collage_7_4")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 74)
		{
			(( com.prinetro.photocollage.Collage.Collage_7_5)editActivity.getFragmentManager().findFragmentByTag("Collage_7_5")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 75)
		{
			(( com.prinetro.photocollage.Collage.Collage_7_6)editActivity.getFragmentManager().findFragmentByTag("Collage_7_6")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 76)
		{
			(( com.prinetro.photocollage.Collage.Collage_7_7)editActivity.getFragmentManager().findFragmentByTag("Collage_7_7")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 77)
		{
			(( com.prinetro.photocollage.Collage.Collage_7_8)editActivity.getFragmentManager().findFragmentByTag("Collage_7_8")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			// Family 8 spans codes 8 and 81 through 87, for eight variants; 82 and 83 use
			// setBackgroundStyle and the rest setBackgroundImage.
			return;
		} else
		if(editActivity.collageType == 8)
		{
			(( com.prinetro.photocollage.Collage.Collage_8_1)editActivity.getFragmentManager().findFragmentByTag("Collage_8_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 81)
		{
			(( com.prinetro.photocollage.Collage.Collage_8_2)editActivity.getFragmentManager().findFragmentByTag("Collage_8_2")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 82)
		{
			(( com.prinetro.photocollage.Collage.Collage_8_3)editActivity.getFragmentManager().findFragmentByTag("Collage_8_3")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			// Code 82 selected Collage_8_3, the third variant, by the same rule as other families:
			// code n2 maps to variant 3.
			return;
		} else
		if(editActivity.collageType == 83)
		{
			(( com.prinetro.photocollage.Collage.Collage_8_4)editActivity.getFragmentManager().findFragmentByTag("Collage_8_4")).setBackgroundStyle(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 84)
		{
			(( com.prinetro.photocollage.Collage.Collage_8_5)editActivity.getFragmentManager().findFragmentByTag("Collage_8_5")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 85)
		{
			(( com.prinetro.photocollage.Collage.Collage_8_6)editActivity.getFragmentManager().findFragmentByTag("Collage_8_6")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 86)
		{
			(( com.prinetro.photocollage.Collage.Collage_8_7)editActivity.getFragmentManager().findFragmentByTag("Collage_8_7")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 87)
		{
			(( com.prinetro.photocollage.Collage.Collage_8_8)editActivity.getFragmentManager().findFragmentByTag("Collage_8_8")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			// Family 9 is the last: code 9 and 91 through 97 select Collage_9_1 through
			// Collage_9_8.
			return;
		} else
		if(editActivity.collageType == 9)
		{
			(( com.prinetro.photocollage.Collage.Collage_9_1)editActivity.getFragmentManager().findFragmentByTag("Collage_9_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 91)
		{
			(( com.prinetro.photocollage.Collage.Collage_9_2)editActivity.getFragmentManager().findFragmentByTag("Collage_9_2")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 92)
		{
			(( com.prinetro.photocollage.Collage.Collage_9_3)editActivity.getFragmentManager().findFragmentByTag("Collage_9_3")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 93)
		{
			(( com.prinetro.photocollage.Collage.Collage_9_4)editActivity.getFragmentManager().findFragmentByTag("Collage_9_4")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 94)
		{
			(( com.prinetro.photocollage.Collage.Collage_9_5)editActivity.getFragmentManager().findFragmentByTag("Collage_9_5")).setBackgroundImageAndColor(Collage_Edit_Activity.activeCollage,0);
			// Codes 94 and 95 call setBackgroundImageAndColor, while the other family 9 codes use
			// setBackgroundImage.
			return;
		} else
		if(editActivity.collageType == 95)
		{
			(( com.prinetro.photocollage.Collage.Collage_9_6)editActivity.getFragmentManager().findFragmentByTag("Collage_9_6")).setBackgroundImageAndColor(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 96)
		{
			(( com.prinetro.photocollage.Collage.Collage_9_7)editActivity.getFragmentManager().findFragmentByTag("Collage_9_7")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			return;
		} else
		if(editActivity.collageType == 97)
		{
			(( com.prinetro.photocollage.Collage.Collage_9_8)editActivity.getFragmentManager().findFragmentByTag("Collage_9_8")).setBackgroundImage(Collage_Edit_Activity.activeCollage,0);
			// Code 97 is the final comparison. Any collageType not matched above falls out of the
			// chain here with activeCollage updated and no fragment call, so a new layout needs
			// its own branch before taps have any visible effect.
			return;
		}
	}
}
