/*
 * Runnable that offers the profile's group list to its listener for selection.
 */
package io.rong.imlib.cs;

class CustomServiceManager$19
  implements Runnable
{
  final CustomServiceManager manager;
  final CustomServiceManager.CustomServiceProfile profile;

  CustomServiceManager$19(CustomServiceManager manager, CustomServiceManager.CustomServiceProfile profile)
  {
    this.manager = manager;
    this.profile = profile;
  }

  @Override
  public void run()
  {
    // The call is skipped when the listener is missing or the list is null or empty, so
    // onSelectGroup never receives an empty list.
    if ((this.profile.customServiceListener != null) && (this.profile.groupList != null) && (this.profile.groupList.size() > 0))
      this.profile.customServiceListener.onSelectGroup(this.profile.groupList);
  }
}
