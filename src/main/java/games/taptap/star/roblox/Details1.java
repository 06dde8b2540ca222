package games.taptap.star.roblox;

/**
 * Works as Details4 does, with its own layout.
 */
public class Details1 extends Details4 {

    @Override
    protected int layout() {
        return R.layout.activity_details1;
    }
}
