/*
 * A class that cannot be instantiated; its one static hook receives a permission result and does
 * nothing with it.
 */
package pro.zensatro.zensatro.screens.authorization;

/**
 * What PermissionsDispatcher generates for AuthOriginActivity. The activity asks for no
 * permission, so no result has anything to hand on.
 */
final class AuthOriginActivityPermissionsDispatcher {

    private AuthOriginActivityPermissionsDispatcher() {
    }

    static void onRequestPermissionsResult(AuthOriginActivity target, int requestCode, int[] grantResults) {
    }
}
