package cn.selvidex.rhfappapi.app.view.viewinterface;

/**
 * Delete clicks from an IdentityAdapter row, by list position.
 */
public interface IdentityAdapterInterface {
    void onClickDelete(int position);
}
