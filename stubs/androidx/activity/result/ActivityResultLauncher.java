// Stand-in for androidx.activity.result.ActivityResultLauncher (androidx.activity 1.2+; the build
// serves androidx.activity 1.1.0): PictureSelector names it in an overload of forResult, so the
// compiler needs the type; the app never makes or launches one.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
