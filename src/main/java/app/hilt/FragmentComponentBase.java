/*
 * The fragment component each BaseFragment subclass injects from, with one inject method per
 * fragment type. BaseFragment builds it from the host activity's component. Through the view-model
 * factory entry point, it then serves as the fragment's default view-model factory.
 */
package app.hilt;

import cards.FragmentMember10;
import components.FragmentComponentContract;
import factories.ViewModelFactoryComponents;
import grids.FragmentMember8;
import lists.FragmentMember7;
import pages.FragmentMember1;
import pages.FragmentMember11;
import panels.FragmentMember2;
import panels.FragmentMember3;
import panels.FragmentMember6;
import screens.FragmentMember9;
import sections.FragmentMember4;
import tabs.FragmentMember5;

/**
 * BaseFragment casts the built component to this class, so a component of any other type fails
 * there with ClassCastException.
 */
public abstract class FragmentComponentBase implements FragmentComponentContract, ViewModelFactoryComponents.ViewModelFactoryEntryPoint {
    /**
     * Each subclass's inject override calls only its own method here; FragmentMember10, for one,
     * calls injectFragmentMember10.
     */
    public abstract void injectFragmentMember1(FragmentMember1 fragmentMember1);

    public abstract void injectFragmentMember2(FragmentMember2 fragmentMember2);

    public abstract void injectFragmentMember3(FragmentMember3 fragmentMember3);

    public abstract void injectFragmentMember4(FragmentMember4 fragmentMember4);

    public abstract void injectFragmentMember5(FragmentMember5 fragmentMember5);

    public abstract void injectFragmentMember6(FragmentMember6 fragmentMember6);

    public abstract void injectFragmentMember7(FragmentMember7 fragmentMember7);

    public abstract void injectFragmentMember8(FragmentMember8 fragmentMember8);

    public abstract void injectFragmentMember9(FragmentMember9 fragmentMember9);

    public abstract void injectFragmentMember10(FragmentMember10 fragmentMember10);

    public abstract void injectFragmentMember11(FragmentMember11 fragmentMember11);
}
