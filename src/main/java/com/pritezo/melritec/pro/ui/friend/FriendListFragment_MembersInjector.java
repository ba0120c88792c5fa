/*
 * Fills the noticeRepository field of a FriendListFragment. injectMembers fetches a repository
 * from the provider on each call and hands it to the static injectNoticeRepository, which assigns
 * the field directly.
 */
package com.pritezo.melritec.pro.ui.friend;

import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListFragment_MembersInjector implements MembersInjector<FriendListFragment> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  public FriendListFragment_MembersInjector(Provider<NoticeRepository> noticeRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  public static MembersInjector<FriendListFragment> create(
      Provider<NoticeRepository> noticeRepositoryProvider) {
    return new FriendListFragment_MembersInjector(noticeRepositoryProvider);
  }

  @Override
  public void injectMembers(FriendListFragment instance) {
    injectNoticeRepository(instance, noticeRepositoryProvider.get());
  }

  /**
   * Assigns the field with no null check. The field must stay visible from this package, and the
   * method can also be called on its own.
   */
  public static void injectNoticeRepository(FriendListFragment instance,
      NoticeRepository noticeRepository) {
    instance.noticeRepository = noticeRepository;
  }
}
